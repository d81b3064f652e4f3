/*
 * Parses the more-apps response for Activty_Loader into four parallel lists on the loader (ids,
 * names, links, icons) and shows them through a MoreAppAdapter on its recycler view. The APP_IMAGE
 * prefix goes into the static MoreAppActivity.appImageUrl, which MoreAppActivity shares. Each JSON
 * outcome (success, bad status, a bad entry or a top-level parse error) ends by dismissing the
 * loader's progress dialog.
 */
package app.meltarex.net;

import android.widget.Toast;

import com.android.volley.Response;
import com.tl.meltarex.third.Activty_Loader;
import com.tl.meltarex.third.MoreAppActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoaderDetailsListener implements Response.Listener<String> {

    public final Activty_Loader loader;

    public LoaderDetailsListener(Activty_Loader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jobj = new JSONObject(response);
            // status, message, APP_IMAGE and data are all needed; if any is missing the outer
            // catch runs before any list changes, and message is read only so that its absence
            // fails the parse.
            loader.status = jobj.getString("status");
            jobj.getString("message");
            // Stored before the status check, so it is updated even when status is not "1".
            MoreAppActivity.appImageUrl = jobj.getString("APP_IMAGE");
            JSONArray data_jary = jobj.getJSONArray("data");
            // Status has to be exactly the string "1"; anything else shows a toast and adds
            // nothing.
            if (loader.status.equals("1")) {
                for (int i = 0; i < data_jary.length(); i++) {
                    JSONObject data_jobj = null;
                    try {
                        // When an entry is not an object, the dialog closes and the method returns
                        // without building an adapter, while entries read before it stay in the
                        // lists.
                        data_jobj = data_jary.getJSONObject(i);
                        try {
                            // All four keys are read first, so an app that lacks one is left out of
                            // every list.
                            String appId = data_jobj.getString("app_id");
                            String appName = data_jobj.getString("application_name");
                            String appLink = data_jobj.getString("application_link");
                            String appIcon = data_jobj.getString("icon");
                            // The four lists grow together, so index i names the same app in each;
                            // this method never clears them, so a second response appends after
                            // the first.
                            loader.appIds.add(appId);
                            loader.appNames.add(appName);
                            loader.appLinks.add(appLink);
                            loader.appIcons.add(appIcon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (JSONException e) {
                        loader.progressDialog.dismiss();
                        e.printStackTrace();
                        return;
                    }
                }

                // A new adapter is built over the same four list objects each time and gets the
                // loader as its context.
                loader.moreAppAdapter = new MoreAppAdapter(loader.appIds, loader.appNames, loader.appLinks, loader.appIcons, loader);
                loader.moreAppsRecyclerView.setAdapter(loader.moreAppAdapter);
                loader.progressDialog.dismiss();
            } else {
                Toast.makeText(loader.getApplicationContext(), "Invalid Response Code", Toast.LENGTH_SHORT).show();
                loader.progressDialog.dismiss();
            }
        } catch (JSONException e) {
            loader.progressDialog.dismiss();
            e.printStackTrace();
        }
    }

}
