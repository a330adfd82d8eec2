// Clicks in the find-password captcha dialog: kind 1 cancels the dialog, kind 2 (the image) loads a new captcha.
package com.motorola.motoaccount;

import android.view.View;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        FindPasswordFirstStepActivity a = (FindPasswordFirstStepActivity) target;
        switch (kind) {
            case 1:
                a.dismissProgress2();
                return;
            default:
                a.requestCaptcha(a.activity, a.clearImage, a.helpText);
        }
    }
}
