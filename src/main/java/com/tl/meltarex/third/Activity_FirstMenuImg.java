package com.tl.meltarex.third;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.meltarex.net.DismissOnErrorListener;
import app.meltarex.net.ImageDetailRequest;
import app.meltarex.net.NoopResponseListener;

/**
 * One image, named by the extra "categoryimg", with the block layer where "ImageStatus" is "0".
 * The view is posted to the server.
 */
public class Activity_FirstMenuImg extends Activity implements Callback {

    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_adapter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        Picasso.with(this).load(SplashAct.baseUrl + "images/products/" + getIntent().getStringExtra("categoryimg"))
                .into((ImageView) findViewById(R.id.imgpic), this);
        if ("0".equals(getIntent().getStringExtra("ImageStatus"))) {
            findViewById(R.id.relblck).setVisibility(View.VISIBLE);
        }
        Volley.newRequestQueue(this).add(new ImageDetailRequest(this, Request.Method.POST, SplashAct.baseUrl + "image_view",
                new NoopResponseListener(this), new DismissOnErrorListener(this, progressDialog)));
    }

    @Override
    public void onSuccess() {
        progressDialog.cancel();
    }

    @Override
    public void onError() {
        progressDialog.cancel();
    }
}
