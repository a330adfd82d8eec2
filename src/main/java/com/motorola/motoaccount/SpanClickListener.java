// Link clicks on the sign-up code screen: kind 1 the privacy (link 0) and terms (link 1) links, kind 2 "resend code".
package com.motorola.motoaccount;

import android.content.Intent;
import android.view.View;

import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailFirstStepActivity;
import com.lenovo.lsf.lenovoid.ui.WebViewActivity;

public final class SpanClickListener implements View.OnClickListener {
    public final RegisterAccountByEmailFirstStepActivity activity;
    public final int kind;

    public SpanClickListener(RegisterAccountByEmailFirstStepActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A plain view click counts as a click on link 0.
        onSpanClick(0);
    }

    public void onSpanClick(int link) {
        // Kind 2 ignores link and calls the activity's requestOtp.
        if (kind == 2) {
            activity.requestOtp();
            return;
        }
        // Other kinds open WebViewActivity with the page in its url extra: link 0 gives the
        // privacy page and any other link the terms page.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", link == 0 ? "https://passport.example/staticid/en/privacy.html" : "https://passport.example/staticid/en/terms.html");
        activity.startActivity(intent);
    }
}
