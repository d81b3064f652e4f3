package app.meltarex.net;

import com.android.volley.Response;
import com.tl.meltarex.third.Activity_ImageList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the image grid of a category when status is "1". Any other status leaves the grid empty.
 */
public class ImageListResponseListener implements Response.Listener<String> {

    public final Activity_ImageList activity;

    public ImageListResponseListener(Activity_ImageList activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            if (jObj.getString("status").equals("1")) {
                ArrayList<ImageItem> images = new ArrayList<ImageItem>();
                JSONArray jsonArry = jObj.getJSONArray("data");
                for (int i = 0; i < jsonArry.length(); i++) {
                    ImageItem image = new ImageItem();
                    image.imageName = jsonArry.getJSONObject(i).getString("image_name");
                    image.imageStatus = jsonArry.getJSONObject(i).getString("image_status");
                    images.add(image);
                }
                activity.recyclerView.setAdapter(new ImageListAdapter(activity, images, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
