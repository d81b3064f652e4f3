/*
 * Error listener for MoreAppActivity's request that only dismisses the activity's progress dialog,
 * so a failed load leaves the list as it was.
 */
package app.meltarex.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tl.meltarex.third.MoreAppActivity;

public class MoreAppErrorListener implements Response.ErrorListener {

    public final MoreAppActivity activity;

    public MoreAppErrorListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }

}
