package com.tl.meltarex.third;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.meltarex.net.AppItem;
import app.meltarex.net.HistoryAdapter;
import app.meltarex.net.LoaderAppRequest;
import app.meltarex.net.LoaderDetailsListener;
import app.meltarex.net.LoaderErrorListener;
import app.meltarex.net.LoaderErrorLogger;
import app.meltarex.net.LoaderResponseListener;
import app.meltarex.net.MoreAppAdapter;

/**
 * Shows the other apps twice: an auto-scrolling strip and a list. Its button opens the menu.
 */
public class Activty_Loader extends Activity implements View.OnClickListener {

    public String status;
    public ArrayList<String> appIds = new ArrayList<String>();
    public ArrayList<String> appNames = new ArrayList<String>();
    public ArrayList<String> appLinks = new ArrayList<String>();
    public ArrayList<String> appIcons = new ArrayList<String>();
    public MoreAppAdapter moreAppAdapter;
    public RecyclerView moreAppsRecyclerView;
    public ProgressDialog progressDialog;

    public ArrayList<AppItem> historyItems = new ArrayList<AppItem>();
    public HistoryAdapter historyAdapter;
    public RecyclerView historyRecyclerView;
    public int scrollPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loader);
        historyRecyclerView = findViewById(R.id.history);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        moreAppsRecyclerView = findViewById(R.id.more_apps);
        moreAppsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.start).setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        String url = SplashAct.baseUrl + "more_apps";
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(new LoaderAppRequest(this, Request.Method.POST, url, new LoaderResponseListener(this), new LoaderErrorLogger(this)));
        queue.add(new LoaderAppRequest(this, Request.Method.POST, url, new LoaderDetailsListener(this), new LoaderErrorListener(this)));
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, Activity_Menu.class));
    }
}
