/*
 * Error listener for the splash request: it cancels the progress dialog and shows the Volley
 * error's message in a short toast.
 */
package app.meltarex.net;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tl.meltarex.third.SplashAct;

public class SplashErrorListener implements Response.ErrorListener {

    public final SplashAct activity;
    public final ProgressDialog progressDialog;

    public SplashErrorListener(SplashAct activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.cancel();
        // No LoaderStarter is posted here, so after a network error the splash stays open.
        Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
