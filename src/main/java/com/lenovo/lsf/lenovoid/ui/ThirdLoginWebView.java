/*
 * Opens the URL from the "url" intent extra in a WebView with JavaScript enabled, pinch zoom
 * without on-screen zoom controls, file access off and a fixed mobile browser user agent.
 * Navigation events go to one LoginWebViewClient created with this activity. The error-refresh
 * view and the back button get ActionClickListener instances with indexes 0 and 1.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.motorola.motoaccount.SharedValues;
import com.motorola.motoaccount.ActionClickListener;
import com.motorola.motoaccount.LoginWebViewClient;
import com.motorola.motoaccount.ResponseParser;

public class ThirdLoginWebView extends NewBaseActivity {
    public LinearLayout progressBarLayout;
    public LinearLayout errorLayout;
    public WebView webView;
    public ImageView backButton;
    public boolean loadFinished = false;
    /**
     * Created when the activity object is constructed, before onCreate. Its constructor therefore
     * receives an activity whose view fields are not yet set.
     */
    public final LoginWebViewClient webViewClient = new LoginWebViewClient(this, 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        setContentView(ResponseParser.getResourceId(this, "layout", "motoid_lsf_activity_webview"));
        progressBarLayout = findViewById(
                ResponseParser.getIdResource(this, "progressBar_layout"));
        errorLayout = findViewById(ResponseParser.getIdResource(this, "error_layout"));
        backButton = findViewById(ResponseParser.getIdResource(this, "img_back"));

        webView = findViewById(ResponseParser.getIdResource(this, "webview"));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowFileAccess(false);
        settings.setDisplayZoomControls(false);
        // A fixed user agent makes the page see this mobile browser string instead of the WebView
        // default.
        settings.setUserAgentString(
                "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535" + ".19" + " (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.requestFocus();
        // The client is set before loadUrl so the first navigation already passes through
        // LoginWebViewClient.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(SharedValues.pageUrl(url));
        TextView errorRefresh = findViewById(ResponseParser.getIdResource(this, "error_refresh"));
        errorRefresh.setOnClickListener(new ActionClickListener(this, 0));
        // The URL is logged after loading starts; the log call needs the url extra to be present.
        Log.i("ThirdLoginWebView", url);
        backButton.setOnClickListener(new ActionClickListener(this, 1));
    }
}
