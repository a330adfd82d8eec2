/*
 * WebChromeClient that only logs each page-load progress update, from 0 to 100, under the
 * WebViewActivity tag.
 */
package com.motorola.motoaccount;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
    @Override
    public final void onProgressChanged(WebView webView, int i) {
        Log.i("WebViewActivity", "newProgress:" + Integer.toString(i));
    }
}
