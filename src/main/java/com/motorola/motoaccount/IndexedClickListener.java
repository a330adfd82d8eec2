// Click listener of the account screens, role chosen by kind: the sign-up form's sign-in link (6), the back button of AccountAbnormalActivity (0), ServiceProtocolActivity (7) and WebViewActivity (9).
package com.motorola.motoaccount;

import android.view.View;

import com.lenovo.lsf.lenovoid.ui.AccountAbnormalActivity;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 6:
                // "Already have an account? Sign in" on the sign-up form.
                android.app.Activity form = (android.app.Activity) target;
                form.startActivity(new android.content.Intent(form, com.lenovo.lsf.lenovoid.ui.PsLoginActivity.class));
                form.finish();
                return;
            case 7:
                ((com.lenovo.lsf.lenovoid.ui.ServiceProtocolActivity) target).finish();
                return;
            case 9:
                // The web page's back returns RESULT_OK with the intent it was opened with.
                com.lenovo.lsf.lenovoid.ui.WebViewActivity web = (com.lenovo.lsf.lenovoid.ui.WebViewActivity) target;
                web.setResult(android.app.Activity.RESULT_OK, web.getIntent());
                web.finish();
                return;
            default:
                ((AccountAbnormalActivity) target).goBack();
        }
    }
}
