/*
 * Shows a web page in a WebView: the url extra goes through SharedValues.pageUrl before loading,
 * JavaScript is on and file access off, and a spinning image shows while the page itself starts
 * hidden. Back navigation returns RESULT_OK with the launching intent, and onDestroy releases the
 * WebView.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.motorola.motoaccount.SharedValues;
import com.motorola.motoaccount.IndexedClickListener;
import com.motorola.motoaccount.LoginWebViewClient;
import com.motorola.motoaccount.ProgressWebChromeClient;
import com.motorola.motoaccount.ResponseParser;

public class WebViewActivity extends NewBaseActivity {
    public ImageView imgBack;
    public WebViewActivity self;
    public WebView webView;
    public ImageView pbLoading;
    public View loadingView;
    public boolean loaded = false;
    /**
     * Both clients are built along with the activity, so they exist before onCreate installs them.
     */
    public final LoginWebViewClient webViewClient =  new LoginWebViewClient(this, 1);
    public final ProgressWebChromeClient chromeClient = new ProgressWebChromeClient();

    @Override
    public final void onBackPressed() {
        // The launching intent is returned as the result, so the caller gets its own extras back.
        setResult(-1, getIntent());
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        self = this;
        super.onCreate(bundle);
        setContentView(ResponseParser.getResId(this.self, "layout", "motoid_lsf_common_webview"));
        this.webView = (WebView) findViewById(ResponseParser.getResId(this.self, "id", "webview"));
        this.imgBack = (ImageView) findViewById(ResponseParser.getResId(this.self, "id", "img_back"));
        this.pbLoading = (ImageView) findViewById(ResponseParser.getResId(this.self, "id", "pb_loading"));
        // The spinner starts visible and the page hidden; nothing in this class swaps them back.
        this.pbLoading.setVisibility(View.VISIBLE);
        this.webView.setVisibility(View.INVISIBLE);
        // Fully transparent background, so nothing opaque is painted behind the page.
        this.webView.setBackgroundColor(0x00000000);
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.setWebChromeClient(this.chromeClient);
        WebSettings settings = this.webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        // Rotating from 360 to 0 degrees turns the image counter-clockwise, one full turn every
        // 2000 ms at constant speed; repeat count -1 is INFINITE.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.pbLoading, "rotation", 360.0f, 0.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(-1);
        animator.setDuration(2000);
        animator.start();
        this.imgBack.setOnClickListener(new IndexedClickListener(9,this));

        // Load the URL passed in the intent
        String url = getIntent().getStringExtra("url");
        this.webView.loadUrl(SharedValues.pageUrl(url));
    }


    @Override
    public final void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy and the field cleared, so later code
            // cannot touch the released view.
            webView.destroy();
            this.webView = null;
        }

        super.onDestroy();
    }
}
