package com.tl.meltarex.third;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.meltarex.net.ImageListResponseListener;

/**
 * The images of the category named by the extra "categoryid", in a two-column grid.
 */
public class Activity_ImageList extends Activity {

    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        String url = SplashAct.baseUrl + "images?categoryid=" + getIntent().getStringExtra("categoryid");
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, url, new ImageListResponseListener(this), null));
    }
}
