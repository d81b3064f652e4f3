/*
 * Volley string request for MoreAppActivity whose form body holds one field, app_id, read from the
 * static AdInfo.moreAppId.
 */
package app.meltarex.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.tl.meltarex.third.MoreAppActivity;

import java.util.HashMap;
import java.util.Map;

public class MoreAppRequest extends StringRequest {

    public MoreAppRequest(MoreAppActivity moreAppActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("app_id", AdInfo.moreAppId);
        return params;
    }
}
