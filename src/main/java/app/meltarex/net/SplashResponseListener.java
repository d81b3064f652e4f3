/*
 * Handles the splash screen's config response: it resets the static SplashAct.adList, reads the
 * ads block when status is "1" and, one second later, opens the loader through LoaderStarter. The
 * ads block sets two shared values: an AdInfo holding the banner, added to adList, and the static
 * AdInfo.moreAppId that the app_id requests send. When status is not "1", adList stays empty but
 * the loader still starts.
 */
package app.meltarex.net;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import com.android.volley.Response;
import com.tl.meltarex.third.SplashAct;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements Response.Listener<String> {

    public final SplashAct activity;
    public final ProgressDialog progressDialog;

    public SplashResponseListener(SplashAct activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        // Cancelled first, so the dialog closes before the delay and whatever the outcome.
        progressDialog.cancel();
        try {
            // Replaced before parsing, so a failed parse or other status leaves it empty instead
            // of holding earlier ads.
            SplashAct.adList = new ArrayList<AdInfo>();
            JSONObject jObj = new JSONObject(response);
            String status = jObj.getString("status");

            if (status.equals("1")) {
                JSONObject ads = jObj.getJSONObject("ads");
                AdInfo adInfo = new AdInfo();
                adInfo.banner = ads.getString("banner");
                // g_app_id is required: it is read without being kept, so its absence fails the
                // parse and stops the loader from starting.
                ads.getString("g_app_id");
                // Static, so every later app_id request reads this value.
                AdInfo.moreAppId = ads.getString("more_app_id");
                SplashAct.adList.add(adInfo);
            }
            // Only reached when parsing succeeds. A JSONException skips the delayed start and
            // shows its message, and the splash stays open.
            new Handler().postDelayed(new LoaderStarter(this), 1000);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
