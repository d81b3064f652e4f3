/*
 * Error listener for an Activity_FirstMenuImg request: on any Volley error it cancels the progress
 * dialog it was given and logs the error under tag error.
 */
package app.meltarex.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tl.meltarex.third.Activity_FirstMenuImg;

public class DismissOnErrorListener implements Response.ErrorListener {

    public final ProgressDialog progressDialog;

    public DismissOnErrorListener(Activity_FirstMenuImg activity, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.cancel();
        // String.valueOf prints "null" for a null error instead of throwing.
        Log.e("error", String.valueOf(error));
    }

}
