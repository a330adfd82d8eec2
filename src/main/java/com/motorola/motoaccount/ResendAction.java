// Click on the "resend code" link; kind 0 asks the find-password screen for a new code.
package com.motorola.motoaccount;

import android.view.View;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;

public final class ResendAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ResendAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            default:
                ((FindPasswordFirstStepActivity) target).sendOtp();
        }
    }
}
