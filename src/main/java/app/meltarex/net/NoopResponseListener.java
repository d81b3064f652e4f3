/*
 * Success listener for Activity_FirstMenuImg requests that ignores the response body, so a
 * successful reply changes nothing on screen.
 */
package app.meltarex.net;

import com.android.volley.Response;
import com.tl.meltarex.third.Activity_FirstMenuImg;

public class NoopResponseListener implements Response.Listener<String> {

    public NoopResponseListener(Activity_FirstMenuImg activity) {
    }

    @Override
    public void onResponse(String response) {
    }
}
