/*
 * Error listener for a loader request that only dismisses the loader's progress dialog; the error
 * is neither logged nor shown.
 */
package app.meltarex.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tl.meltarex.third.Activty_Loader;

public class LoaderErrorListener implements Response.ErrorListener {

    public final Activty_Loader loader;

    public LoaderErrorListener(Activty_Loader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.progressDialog.dismiss();
    }

}
