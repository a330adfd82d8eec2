// Clicks in the find-password captcha dialog: kind 1 cancels the dialog, kind 2 (the image) loads a new captcha.
package com.motorola.motoaccount;

import android.view.View;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;

public final class DialogClickListener implements View.OnClickListener, android.content.DialogInterface.OnClickListener {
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

    // Kind 19: the button of an alert dialog closes it.
    public DialogClickListener(int kind) {
        this.target = null;
        this.kind = kind;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
