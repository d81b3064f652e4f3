/*
 * Turns the app history response into AppItem rows on Activty_Loader and starts the list's
 * auto-scroll. Each data entry with a name, link and icon becomes one row whose icon URL is
 * APP_IMAGE followed by the icon name. Unlike the other listeners, it installs the adapter and
 * starts the LoaderTicker even when parsing fails, so the list shows whatever rows were read.
 * Status is only logged; rows are added whatever its value.
 */
package app.meltarex.net;

import android.os.Handler;
import android.util.Log;

import com.android.volley.Response;
import com.tl.meltarex.third.Activty_Loader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoaderResponseListener implements Response.Listener<String> {

    public final Activty_Loader loader;

    public LoaderResponseListener(Activty_Loader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        Log.d("TAG", response);
        try {
            JSONObject jobj = new JSONObject(response);
            String status = jobj.getString("status");
            // message and APP_IMAGE are required; if either is missing no rows are added, but the
            // adapter and ticker below still start.
            String message = jobj.getString("message");
            String APP_IMAGE = jobj.getString("APP_IMAGE");
            Log.e("TAG", "status = " + status +
                    "\nmessage = " + message +
                    "\nAPP_IMAGE = " + APP_IMAGE + "\n");
            JSONArray data_jary = jobj.getJSONArray("data");
            for (int i = 0; i < data_jary.length(); i++) {
                JSONObject data_jobj = null;
                try {
                    data_jobj = data_jary.getJSONObject(i);

                    // An entry missing any of these keys is logged and skipped, and the loop goes
                    // on to the next one.
                    String application_name = data_jobj.getString("application_name");
                    String application_link = data_jobj.getString("application_link");
                    String icon = data_jobj.getString("icon");
                    Log.e("TAG",
                            "application_name = " + application_name +
                                    "\napplication_link = " + application_link +
                                    "\nicon = " + icon + "\n");

                    AppItem app = new AppItem();
                    app.name = application_name;
                    app.link = application_link;
                    // With APP_IMAGE "B/icons/" and icon "a.png", iconUrl is "B/icons/a.png";
                    // nothing adds a separator, so APP_IMAGE must end with one.
                    app.iconUrl = APP_IMAGE + icon;
                    // Rows are appended to loader.historyItems, which this method does not clear.
                    loader.historyItems.add(app);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("TAG", e.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("TAG", e.toString());
        }

        // The adapter keeps this same list object, so when LoaderTicker later appends to
        // historyItems and calls notifyDataSetChanged, the new rows show.
        loader.historyAdapter = new HistoryAdapter(loader.getApplicationContext(), loader.historyItems);
        loader.historyRecyclerView.setAdapter(loader.historyAdapter);

        // Reset so the ticker starts scrolling from the first row.
        loader.scrollPosition = 0;

        // new Handler() binds to the calling thread's looper; Volley delivers responses on the
        // main thread by default, so the ticks run there.
        final Handler handler = new Handler();
        // The first tick comes 500 ms after the response, and each tick then reposts itself.
        handler.postDelayed(new LoaderTicker(loader, handler), 500);
    }
}
