package com.tl.meltarex.third;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.meltarex.net.CategoryAdapter;
import app.meltarex.net.CategoryItem;
import app.meltarex.net.CategoryResponseListener;
import app.meltarex.net.MenuErrorListener;

/**
 * The category grid. A tap on a category opens its images; the button opens the other apps.
 */
public class Activity_Menu extends Activity implements View.OnClickListener {

    public ArrayList<CategoryItem> categoryList = new ArrayList<CategoryItem>();
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        recyclerView = findViewById(R.id.list);
        View button = findViewById(R.id.button);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, SplashAct.baseUrl + "categories",
                new CategoryResponseListener(this, progressDialog), new MenuErrorListener(this, progressDialog)));
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, MoreAppActivity.class));
    }
}
