/*
 * Volley string request for Activity_FirstMenuImg whose form body carries two fields: the device
 * id stored in preferences under AndroidId and the image name the activity was started with.
 */
package app.meltarex.net;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.tl.meltarex.third.Activity_FirstMenuImg;

import java.util.HashMap;
import java.util.Map;

public class ImageDetailRequest extends StringRequest {

    public final Activity_FirstMenuImg activity;

    public ImageDetailRequest(Activity_FirstMenuImg activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        // PreferenceHelper.preferences must be set up before Volley builds the body; a missing
        // AndroidId entry gives null here.
        params.put("device_id", PreferenceHelper.preferences.getString("AndroidId", null));
        // Read from the activity's current intent at send time, using the extra
        // CategoryClickListener put in.
        params.put("image_name", activity.getIntent().getStringExtra("categoryimg"));
        return params;
    }

}
