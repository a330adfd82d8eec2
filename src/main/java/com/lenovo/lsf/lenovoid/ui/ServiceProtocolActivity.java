/*
 * Shows the privacy page in a WebView with JavaScript on and password saving, file access, DOM
 * storage and databases off. The page URL is built from a language code taken from the first
 * configured locale. The version code of a separately installed package and a list of every
 * configured locale are added as query parameters. The back view gets an IndexedClickListener with
 * index 7.
 */
package com.lenovo.lsf.lenovoid.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.motorola.motoaccount.SharedValues;
import com.motorola.motoaccount.ComposeRecompose;
import com.motorola.motoaccount.ComposeRememberHelper;
import com.motorola.motoaccount.IndexedClickListener;
import com.motorola.motoaccount.ResponseParser;

import java.util.Locale;

public class ServiceProtocolActivity extends NewBaseActivity {

    public ServiceProtocolActivity selfActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        selfActivity = this;
        getIntent().getStringExtra("protocol");
        super.onCreate(savedInstanceState);
        setContentView(ResponseParser.getResourceId(selfActivity, "layout", "motoid_lsf_common_webview_protocol"));
        WebView mWebView = findViewById(
                ResponseParser.getResourceId(selfActivity, "id", "webview"));
        ImageView backButton = findViewById(
                ResponseParser.getResourceId(selfActivity, "id", "img_back"));

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(false);
        settings.setDatabaseEnabled(false);
        settings.setAllowFileAccess(false); // 禁止WebView中JS文件访问文件系统

        // Locale.toString gives forms such as "en_US". The first locale is split on "_": "fr"
        // stays "fr", "zh_CN" (any case) becomes "zh", and "en_US" becomes "enUS".
        String localeName = getResources().getConfiguration().getLocales().get(0).toString();
        String languageCode = null;
        if (!TextUtils.isEmpty(localeName)) {
            String[] parts = localeName.split("_");
            if (parts != null && parts.length != 0) {
                if (parts.length == 1) {
                    languageCode = parts[0];
                } else if ("zh".equalsIgnoreCase(parts[0]) && "cn".equalsIgnoreCase(parts[1])) {
                    languageCode = "zh";
                } else {
                    languageCode = parts[0] + parts[1];
                }
            }
        }

        String lan = "";
        Log.i("ServiceProtocolActivity", "" + languageCode);
        // With no language code the English page is used; otherwise the code becomes a path
        // segment of the page address.
        String protocol_url = TextUtils.isEmpty(languageCode) ? "https://passport.example/staticid/en/privacy.html"
                : ComposeRecompose.concat("https://passport.example/staticid/", languageCode, "/privacy.html");
        int versionCode;
        try {
            // The version is 0 when the package is missing or disabled, so the apkversion query
            // parameter always carries a number.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.motorola.account", 64);
            if (packageInfo != null && packageInfo.applicationInfo.enabled) {
                versionCode = packageInfo.versionCode;
            } else {
                versionCode = 0;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }
        String url = protocol_url + "?apkversion=" + String.valueOf(versionCode);
        LocaleList utils = getResources().getConfiguration().getLocales();
        // Each pass appends language, country and a colon. For example, locales en-US and fr-FR
        // give "enUS:frFR:", and the next line trims the trailing colon to "enUS:frFR".
        for (int i = 0; i < utils.size(); i++) {
            Locale _locale = utils.get(i);
            lan = ComposeRememberHelper.newBuilder(lan).append(_locale.getLanguage()).append(_locale.getCountry()).append(":").toString();
        }
        lan = lan.substring(0, lan.length() - 1);
        if (!TextUtils.isEmpty(lan)) {
            // lans is added only when the trimmed list is non-empty. It follows apkversion, which
            // is why it uses "&".
            url = url + "&lans=" + lan;
        }
        Log.i("ServiceProtocolActivity", "url = " + url);
        mWebView.loadUrl(SharedValues.pageUrl(url));
        backButton.setOnClickListener(new IndexedClickListener(7, this));
    }
}
