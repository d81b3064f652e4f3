/*
 * Error listener that writes each Volley error to the log under tag TAG and changes nothing on
 * screen, not even a progress dialog.
 */
package app.meltarex.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tl.meltarex.third.Activty_Loader;

public class LoaderErrorLogger implements Response.ErrorListener {

    public LoaderErrorLogger(Activty_Loader loader) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.toString());
    }

}
