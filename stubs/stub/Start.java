package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.tl.meltarex.third.Activty_Loader;
import com.tl.meltarex.third.SplashAct;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the Android host: Robolectric runs the real SplashAct against the stand-in server,
 * opens what the app starts, and prints what the loader's two lists show. Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static String base;

    /** Starts the stand-in server once, points the app at it and gives the device an ANDROID_ID. */
    public static void boot() throws Exception {
        if (base == null) {
            base = Server.start();
        }
        SplashAct.baseUrl = base;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7f3a");
    }

    /** Runs the main looper, 100 ms of its clock at a time, until done holds or 20 s have passed. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** Opens the activity that the app started last, as the host would; null when it started none. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            return null;
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        boot();
        Robolectric.buildActivity(SplashAct.class).setup();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activty_Loader loader = next(Activty_Loader.class);
        idleUntil(() -> loader.historyAdapter != null && loader.moreAppAdapter != null);
        System.out.println("Scrolling list:");
        for (int i = 0; i < loader.historyAdapter.getItemCount(); i++) {
            System.out.println("  " + loader.historyItems.get(i).name + "  " + loader.historyItems.get(i).iconUrl);
        }
        System.out.println("More apps:");
        for (int i = 0; i < loader.moreAppAdapter.getItemCount(); i++) {
            System.out.println("  " + loader.appNames.get(i) + "  " + loader.appLinks.get(i));
        }
    }
}
