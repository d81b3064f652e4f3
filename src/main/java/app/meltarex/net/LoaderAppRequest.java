/*
 * Volley string request for the loader screen whose body is one form field, app_id, taken from the
 * shared AdInfo.moreAppId.
 */
package app.meltarex.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.tl.meltarex.third.Activty_Loader;

import java.util.HashMap;
import java.util.Map;

public class LoaderAppRequest extends StringRequest {

    public LoaderAppRequest(Activty_Loader loader, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("app_id", AdInfo.moreAppId);
        return params;
    }
}
