package com.tl.meltarex.third;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.meltarex.net.MoreAppAdapter;
import app.meltarex.net.MoreAppErrorListener;
import app.meltarex.net.MoreAppRequest;
import app.meltarex.net.MoreAppResponseListener;

/**
 * The list of other apps. A tap opens an app's link.
 */
public class MoreAppActivity extends Activity {

    /** The icon folder from the last more-app response. */
    public static String appImageUrl;

    public String status;
    public ArrayList<String> appIds = new ArrayList<String>();
    public ArrayList<String> appNames = new ArrayList<String>();
    public ArrayList<String> appLinks = new ArrayList<String>();
    public ArrayList<String> appIcons = new ArrayList<String>();
    public MoreAppAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        Volley.newRequestQueue(this).add(new MoreAppRequest(this, Request.Method.POST, SplashAct.baseUrl + "more_apps",
                new MoreAppResponseListener(this), new MoreAppErrorListener(this)));
    }
}
