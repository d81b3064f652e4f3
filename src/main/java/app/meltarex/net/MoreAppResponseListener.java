/*
 * Fills MoreAppActivity's four parallel lists (ids, names, links, icons) from the more-apps
 * response and shows them through a new MoreAppAdapter. The APP_IMAGE prefix is stored in the
 * static MoreAppActivity.appImageUrl, where other code can read it. Success, a status other than
 * "1", a bad entry and a top-level parse error each end by dismissing the activity's progress
 * dialog.
 */
package app.meltarex.net;

import android.widget.Toast;

import com.android.volley.Response;
import com.tl.meltarex.third.MoreAppActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppResponseListener implements Response.Listener<String> {

    public final MoreAppActivity activity;

    public MoreAppResponseListener(MoreAppActivity moreAppActivity) {
        this.activity = moreAppActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jobj = new JSONObject(response);
            // All four top-level keys must be present; if one is missing the outer catch closes
            // the dialog before any list changes. message is read only, so its absence still fails
            // the parse.
            activity.status = jobj.getString("status");
            jobj.getString("message");
            // Set before status is checked, so it changes even on a rejected response.
            MoreAppActivity.appImageUrl = jobj.getString("APP_IMAGE");
            JSONArray data_jary = jobj.getJSONArray("data");
            // Only the exact string "1" is accepted; any other status gives the "Invalid Response
            // Code" toast.
            if (activity.status.equals("1")) {
                for (int i = 0; i < data_jary.length(); i++) {
                    JSONObject data_jobj = null;
                    try {
                        // A non-object entry stops the loop: the dialog closes and no adapter is
                        // set, while apps already added stay in the lists.
                        data_jobj = data_jary.getJSONObject(i);
                        try {
                            // All four keys are read first, so an app that lacks one is left out of
                            // every list.
                            String appId = data_jobj.getString("app_id");
                            String appName = data_jobj.getString("application_name");
                            String appLink = data_jobj.getString("application_link");
                            String appIcon = data_jobj.getString("icon");
                            // Added together so one index names the same app in all four lists;
                            // this method never clears them, so a repeated response appends
                            // duplicates.
                            activity.appIds.add(appId);
                            activity.appNames.add(appName);
                            activity.appLinks.add(appLink);
                            activity.appIcons.add(appIcon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (JSONException e) {
                        activity.progressDialog.dismiss();
                        e.printStackTrace();
                        return;
                    }
                }

                // The adapter is built over the activity's own list objects and gets the activity
                // as its context.
                activity.adapter = new MoreAppAdapter(activity.appIds, activity.appNames, activity.appLinks, activity.appIcons, activity);
                activity.recyclerView.setAdapter(activity.adapter);
                activity.progressDialog.dismiss();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Invalid Response Code", Toast.LENGTH_SHORT).show();
                activity.progressDialog.dismiss();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
