// Opens the account web page that PageLinkTask linked, in WebViewActivity.
package com.motorola.motoaccount;

import android.content.Intent;

import com.lenovo.lsf.lenovoid.ui.AccountInfoActivity;
import com.lenovo.lsf.lenovoid.ui.WebViewActivity;

public final class PageLinkCallback {
    public final AccountInfoActivity activity;
    /**
     * The page path, which PageLinkTask reads when building the link; onLink itself gets only the
     * finished URL.
     */
    public final String path;

    public PageLinkCallback(AccountInfoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public void onLink(String url) {
        // Drops the activity's reference to the finished link task before navigating.
        activity.urlTask = null;
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", url));
    }
}
