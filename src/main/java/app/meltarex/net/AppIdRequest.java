/*
 * Volley string request whose form body carries one field, app_id, taken from the shared
 * AdInfo.moreAppId; the caller supplies the method, URL and both listeners.
 */
package app.meltarex.net;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.tl.meltarex.third.Activty_Loader;

import java.util.HashMap;
import java.util.Map;

public class AppIdRequest extends StringRequest {

    public AppIdRequest(Activty_Loader loader, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The id is read when Volley builds the body, so it must already be set by the splash
        // response.
        params.put("app_id", AdInfo.moreAppId);
        return params;
    }
}
