/*
 * WebViewClient shared by two login screens, with flags choosing the screen. 0 drives a
 * ThirdLoginWebView and any other value drives a WebViewActivity, and each callback casts the
 * stored activity to that type. For the first screen, page start shows a progress bar and hides
 * the web view, page finish reverses that unless an error has set loadFinished, and an error shows
 * the error layout. For the second, every page start overlays a loading view that is removed only
 * when an allowed page finishes, and an error sets loaded.
 */
package com.motorola.motoaccount;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lenovo.lsf.lenovoid.ui.NewBaseActivity;
import com.lenovo.lsf.lenovoid.ui.ThirdLoginWebView;
import com.lenovo.lsf.lenovoid.ui.WebViewActivity;

public final class LoginWebViewClient extends WebViewClient {
    public final int flags;
    /**
     * Must be a ThirdLoginWebView when flags is 0 and a WebViewActivity otherwise, or the casts in
     * the callbacks throw.
     */
    public final NewBaseActivity activity;

    public LoginWebViewClient(NewBaseActivity newBaseActivity, int flags) {
        this.flags = flags;
        this.activity = newBaseActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.flags) {
            case 0:
                ThirdLoginWebView thirdLoginW = (ThirdLoginWebView) this.activity;
                // 8 is View.GONE and 0 is View.VISIBLE.
                thirdLoginW.progressBarLayout.setVisibility(8);
                // After an error has set loadFinished, the web view stays hidden so the error
                // layout remains visible.
                if (!thirdLoginW.loadFinished) {
                    thirdLoginW.webView.setVisibility(0);
                    thirdLoginW.webView.requestFocus();
                    return;
                }
                return;
            default:
                Log.d("WebViewActivity", "finish loading:" + url);
                // Only URLs that match one of three fixed patterns or pass
                // SharedValues.isServerPage get the overlay removed and the web view shown. Any
                // other finished page keeps the loading overlay.
                if (url.contains("accounts.example/account-page/") || url.startsWith("https://privacyportal.onetrust.com") || url.startsWith("https://help.example") || SharedValues.isServerPage(url)) {
                    WebViewActivity webViewActivity = (WebViewActivity) this.activity;
                    webView.removeView(webViewActivity.loadingView);
                    webViewActivity.webView.setVisibility(0);
                    webViewActivity.pbLoading.setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.flags) {
            case 0:
                ThirdLoginWebView thirldLoginWeb = (ThirdLoginWebView) this.activity;
                // Once an error has occurred, new loads are stopped at once so the error layout is
                // not replaced.
                if (thirldLoginWeb.loadFinished) {
                    webView.stopLoading();
                } else {
                    thirldLoginWeb.progressBarLayout.setVisibility(0);
                    thirldLoginWeb.webView.setVisibility(8);
                }
                return;
            default:
                ComposeRecompose.logConcat("start loading:", url, "WebViewActivity");
                WebViewActivity webViewActivity = (WebViewActivity) this.activity;
                // A new loading view is inflated on every page start and overwrites the stored
                // reference. The layout id is looked up by name.
                webViewActivity.loadingView = View.inflate(webViewActivity, ComposeLayoutBuilder.resourceId(webViewActivity.self, "layout", "motoid_lsf_webview_loading_empty"), null);
                // The two -1 values are MATCH_PARENT for width and height, so the overlay covers
                // the whole web view.
                webView.addView(webViewActivity.loadingView, -1, -1);
                // The overlay is added before this check, so a stopped load still leaves it in
                // place.
                if (webViewActivity.loaded) {
                    webView.stopLoading();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String errorDescription, String failingUrl) {
        switch (this.flags) {
            case 0:
                String description = "onReceivedError url == " + failingUrl;
                Log.d("ThirdLoginWebView", description);
                String errorCode2 = String.valueOf(errorCode);
                description = "onReceivedError errorCode == " + errorCode2;
                Log.d("ThirdLoginWebView", description);
                description = "onReceivedError description == " + errorDescription;
                Log.d("ThirdLoginWebView", description);
                ThirdLoginWebView thirdLoginW = (ThirdLoginWebView) this.activity;
                // This makes later page starts stop at once and later page finishes leave the web
                // view hidden.
                thirdLoginW.loadFinished = true;
                thirdLoginW.errorLayout.setVisibility(0);
                thirdLoginW.webView.setVisibility(8);
                return;
            default:
                Log.d("WebViewActivity", "HHHHHH onReceivedError : errorCode = " + errorCode);
                Log.d("WebViewActivity", "HHHHHH onReceivedError : description = " + errorDescription);
                Log.d("WebViewActivity", "HHHHHH onReceivedError : failingUrl = " + failingUrl);
                ((WebViewActivity) this.activity).loaded = true;
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.flags) {
            case 0:
                ThirdLoginWebView thirdLoginWeb = (ThirdLoginWebView) this.activity;
                ComposeRecompose.logConcat("shouldOverrideUrlLoading url == ", url, "ThirdLoginWebView");
                // The method returns true for every URL, null included, so the WebView never loads
                // on its own. URLs starting with http, which covers https, are loaded again
                // explicitly.
                if (url != null) {
                    // Non-http schemes are handed to other apps
                    if (!url.startsWith("http")) {
                        try {
                            thirdLoginWeb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            String msg = "shouldOverrideUrlLoading " + e.toString();
                            Log.d("ThirdLoginWebView", msg);
                        }
                        // The screen closes after a non-http URL whether or not an app could open
                        // it.
                        thirdLoginWeb.finish();
                    } else {
                        webView.loadUrl(url);
                    }
                }
                return true;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.activity;
                boolean result = true;
                if (url != null) {
                    Intent intent;
                    try {
                        String httpsStr = "https";
                        // A non-https URL is returned to the caller as the result
                        if (!url.startsWith(httpsStr)) {
                            intent = new Intent();
                            intent.setData(Uri.parse(url));
                            // -1 is Activity.RESULT_OK, and the URL travels back as the intent
                            // data.
                            webViewActivity.setResult(-1, intent);
                            webViewActivity.finish();
                            return true;
                        }
                    } catch (Exception e) {
                    }
                    String logStr = url;
                    Log.d("WebViewActivity", logStr);
                    // Only https URLs reach this point and are loaded in the same web view.
                    webView.loadUrl(url);
                }
                return result;
        }
    }
}
