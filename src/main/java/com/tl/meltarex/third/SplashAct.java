package com.tl.meltarex.third;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.meltarex.net.AdInfo;
import app.meltarex.net.PreferenceHelper;
import app.meltarex.net.SplashErrorListener;
import app.meltarex.net.SplashResponseListener;

/**
 * The launcher. Stores the device id, asks the server for its ad settings and, on an answer,
 * opens the loader.
 */
public class SplashAct extends Activity {

    /** The server that every request and image URL starts from. */
    public static String baseUrl = "http://203.0.113.10/touch_on_girls/";
    public static ArrayList<AdInfo> adList = new ArrayList<AdInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        PreferenceHelper.preferences = getSharedPreferences("pref", MODE_PRIVATE);
        PreferenceHelper.preferences.edit().putString("AndroidId",
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)).apply();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, baseUrl + "settings",
                new SplashResponseListener(this, progressDialog), new SplashErrorListener(this, progressDialog)));
    }
}
