// Buttons of ThirdLoginWebView, by kind: 0 reloads the page after an error, 1 goes back.
package com.motorola.motoaccount;

import android.view.View;

import com.lenovo.lsf.lenovoid.ui.ThirdLoginWebView;

public final class ActionClickListener implements View.OnClickListener {
    public final ThirdLoginWebView activity;
    public final int kind;

    public ActionClickListener(ThirdLoginWebView activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 goes back, so kind 1 and unknown kinds behave alike.
        switch (kind) {
            case 0:
                // loadFinished is cleared and the error layout hidden before reloading, so the
                // page returns to its loading state.
                activity.loadFinished = false;
                activity.errorLayout.setVisibility(View.GONE);
                activity.webView.reload();
                return;
            default:
                activity.goBack();
        }
    }
}
