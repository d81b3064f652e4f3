package com.tl.meltarex.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.meltarex.net.AdInfo;
import app.meltarex.net.MoreAppResponseListener;
import app.meltarex.net.PreferenceHelper;
import app.meltarex.net.SplashResponseListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.Server;
import stub.Start;

/**
 * Each screen against the stand-in server (stubs/), as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String CLOSED = "http://127.0.0.1:1/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.boot();
        AdInfo.moreAppId = "3";
    }

    @After
    public void tearDown() throws Exception {
        Glide.tearDown();
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void splashReadsAdsAndOpensLoaderOneSecondLater() throws Exception {
        ArrayList<AdInfo> before = SplashAct.adList;
        AdInfo.moreAppId = null;
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        assertEquals("device-7f3a", PreferenceHelper.preferences.getString("AndroidId", null));
        assertTrue(Start.idleUntil(() -> SplashAct.adList != before));
        assertEquals("3", AdInfo.moreAppId);
        assertEquals("banner-home", SplashAct.adList.get(0).banner);
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(Start.next(Activty_Loader.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsErrorAndStaysWhenRequestFailsOrAnswerIsMalformed() throws Exception {
        SplashAct.baseUrl = CLOSED;
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        assertTrue(Start.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        new SplashResponseListener(splash, new ProgressDialog(splash)).onResponse("{\"status\":\"1\"}");
        assertEquals("No value for ads", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void loaderFillsBothListsScrollsAndOpensMenuAndStopsScrollingAtDestroy() throws Exception {
        ActivityController<Activty_Loader> controller = Robolectric.buildActivity(Activty_Loader.class).setup();
        Activty_Loader loader = controller.get();
        assertTrue(Start.idleUntil(() -> loader.historyAdapter != null && loader.moreAppAdapter != null));
        assertEquals(Arrays.asList("Puzzle Box", "Color Run", "Word Drop"), loader.appNames);
        assertEquals(SplashAct.baseUrl + "images/app_icon/word.png", loader.historyItems.get(2).iconUrl);
        assertFalse(loader.progressDialog.isShowing());

        int position = loader.scrollPosition;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(position + 1, loader.scrollPosition);
        // Near the end the items are appended again, so the ticker never reaches the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(loader.historyAdapter.getItemCount() > loader.scrollPosition + 1);
        assertEquals("Puzzle Box", loader.historyItems.get(3).name);

        loader.findViewById(R.id.start).performClick();
        assertNotNull(Start.next(Activity_Menu.class));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        position = loader.scrollPosition;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(position, loader.scrollPosition);
    }

    @Test
    public void loaderShowsInvalidResponseCodeWithoutAppId() throws Exception {
        AdInfo.moreAppId = "";
        Activty_Loader loader = Robolectric.buildActivity(Activty_Loader.class).setup().get();
        assertTrue(Start.idleUntil(() -> "0".equals(loader.status)));
        assertEquals("Invalid Response Code", ShadowToast.getTextOfLatestToast());
        assertFalse(loader.progressDialog.isShowing());
        assertNull(loader.moreAppAdapter);
    }

    @Test
    public void menuShowsCategoryGridAndOpensImagesAndMoreApps() throws Exception {
        Activity_Menu menu = Robolectric.buildActivity(Activity_Menu.class).setup().get();
        assertTrue(Start.idleUntil(() -> menu.adapter != null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((GridLayoutManager) menu.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(3, menu.adapter.getItemCount());
        assertEquals(SplashAct.baseUrl + "images/app_icon/city.png", menu.categoryList.get(1).thumbUrl);

        row(menu.recyclerView, 1).performClick();
        Activity_ImageList images = Start.next(Activity_ImageList.class);
        assertEquals("2", images.getIntent().getStringExtra("categoryid"));
        menu.findViewById(R.id.button).performClick();
        assertNotNull(Start.next(MoreAppActivity.class));
    }

    @Test
    public void menuClosesDialogWhenRequestFails() throws Exception {
        SplashAct.baseUrl = CLOSED;
        Activity_Menu menu = Robolectric.buildActivity(Activity_Menu.class).setup().get();
        assertTrue(Start.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(menu.adapter);
    }

    @Test
    public void imageListShowsLockedImageAndOpensIt() throws Exception {
        Intent intent = new Intent(app, Activity_ImageList.class).putExtra("categoryid", "1");
        Activity_ImageList images = Robolectric.buildActivity(Activity_ImageList.class, intent).setup().get();
        assertTrue(Start.idleUntil(() -> images.recyclerView.getAdapter() != null));
        assertEquals(View.GONE, row(images.recyclerView, 0).findViewById(R.id.relblck).getVisibility());
        View locked = row(images.recyclerView, 1);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.relblck).getVisibility());

        locked.findViewById(R.id.imgpic).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_FirstMenuImg.class.getName(), opened.getComponent().getClassName());
        assertEquals("beach2.png", opened.getStringExtra("categoryimg"));
        assertEquals("0", opened.getStringExtra("ImageStatus"));
        assertEquals(1, opened.getIntExtra("visible", -1));
        // A row that showed a locked image hides the block layer when it is bound to an open one.
        RecyclerView.ViewHolder reused = images.recyclerView.findViewHolderForAdapterPosition(1);
        images.recyclerView.getAdapter().onBindViewHolder(reused, 0);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.relblck).getVisibility());
    }

    @Test
    public void imageScreenCountsViewForDeviceAndClosesDialog() throws Exception {
        Robolectric.buildActivity(SplashAct.class).create();
        Intent intent = new Intent(app, Activity_FirstMenuImg.class).putExtra("categoryimg", "city1.png").putExtra("ImageStatus", "0");
        Activity_FirstMenuImg image = Robolectric.buildActivity(Activity_FirstMenuImg.class, intent).setup().get();
        assertEquals(View.VISIBLE, image.findViewById(R.id.relblck).getVisibility());
        assertTrue(Start.idleUntil(() -> !image.progressDialog.isShowing() && Server.viewers.containsKey("city1.png")));
        assertEquals(Collections.singletonList("device-7f3a"), Server.viewers.get("city1.png"));
    }

    @Test
    public void moreAppsListsOtherAppsAndOpensLink() throws Exception {
        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        assertTrue(Start.idleUntil(() -> more.adapter != null));
        assertEquals(Arrays.asList("1", "2", "4"), more.appIds);
        assertFalse(more.progressDialog.isShowing());

        row(more.recyclerView, 2).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/apps/word-drop", opened.getDataString());
        // An app without an icon is left out whole, so the four lists stay in step.
        new MoreAppResponseListener(more).onResponse("{\"status\":\"1\",\"message\":\"\",\"APP_IMAGE\":\"\",\"data\":["
                + "{\"app_id\":\"5\",\"application_name\":\"N\",\"application_link\":\"L\"},"
                + "{\"app_id\":\"6\",\"application_name\":\"M\",\"application_link\":\"K\",\"icon\":\"m.png\"}]}");
        assertEquals(Arrays.asList("1", "2", "4", "6"), more.appIds);
        assertEquals(Arrays.asList("M", "K", "m.png"), Arrays.asList(more.appNames.get(3), more.appLinks.get(3), more.appIcons.get(3)));
    }

    @Test
    public void moreAppsShowsInvalidResponseCodeWithoutAppId() throws Exception {
        AdInfo.moreAppId = "";
        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        assertTrue(Start.idleUntil(() -> "0".equals(more.status)));
        assertEquals("Invalid Response Code", ShadowToast.getTextOfLatestToast());
        assertFalse(more.progressDialog.isShowing());
    }

    @Test
    public void moreAppsClosesDialogWhenRequestFails() throws Exception {
        SplashAct.baseUrl = CLOSED;
        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        assertTrue(Start.idleUntil(() -> !more.progressDialog.isShowing()));
        assertNull(more.adapter);
    }
}
