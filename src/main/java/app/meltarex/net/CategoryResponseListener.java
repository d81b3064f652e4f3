/*
 * Handles the category list response for Activity_Menu: it closes the progress dialog, builds one
 * CategoryItem for each entry of data and installs a two-column grid adapter on the menu's
 * recycler view. Results go straight into the menu's public categoryList and adapter fields. When
 * status is not "1" the menu is left as it was; a JSONException part way through leaves
 * categoryList replaced with the entries read so far and no new adapter set.
 */
package app.meltarex.net;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.tl.meltarex.third.Activity_Menu;
import com.tl.meltarex.third.SplashAct;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponseListener implements Response.Listener<String> {

    public final Activity_Menu menu;
    public final ProgressDialog progressDialog;

    public CategoryResponseListener(Activity_Menu menu, ProgressDialog progressDialog) {
        this.menu = menu;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        // Cancelled before parsing, so the dialog closes whether the body parses or not.
        progressDialog.cancel();
        try {
            // strip a UTF-8 byte order mark decoded as Latin-1
            JSONObject jObj = new JSONObject(response.replace("ï»¿", ""));
            String status = jObj.getString("status");
            if (status.equals("1")) {
                // A fresh list on each response, so earlier categories are dropped instead of
                // added to.
                menu.categoryList = new ArrayList<CategoryItem>();
                JSONArray jsonArry = jObj.getJSONArray("data");
                for (int i = 0; i < jsonArry.length(); i++) {
                    CategoryItem categoryModel = new CategoryItem();
                    JSONObject jObjData = jsonArry.getJSONObject(i);
                    categoryModel.categoryId = jObjData.getString("categoryid");
                    Log.e("TAG", "onResponse:categoryid " + jObjData.getString("categoryid"));
                    categoryModel.categoryName = jObjData.getString("category_name");
                    // With baseUrl "B/" and thumb "a.png", thumbUrl becomes
                    // "B/images/app_icon/a.png"; nothing adds a separator, so baseUrl has to end
                    // with one.
                    String full_path = SplashAct.baseUrl + "images/app_icon/";
                    // thumb is a file name that is appended to the server's icon folder to form the
                    // full URL.
                    categoryModel.thumbUrl = full_path + jObjData.getString("thumb");
                    menu.categoryList.add(categoryModel);
                }
                // A new two-column layout manager and adapter are set on every successful
                // response, and the adapter gets the menu itself as its context.
                menu.recyclerView.setLayoutManager(new GridLayoutManager(menu.getApplicationContext(), 2));
                menu.adapter = new CategoryAdapter(menu, menu.categoryList);
                menu.recyclerView.setAdapter(menu.adapter);
            }
        } catch (JSONException e) {
            // A parse error is only printed; the user sees no message and the dialog is already
            // gone.
            e.printStackTrace();
        }
    }

}
