// Result of a sign-up code request; kind 1 on the sign-up code screen: 0 starts the resend countdown, other codes show why and offer a resend.
package com.motorola.motoaccount;

import android.widget.Toast;

import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailFirstStepActivity;

public final class RegisterCallback {
    public final RegisterAccountByEmailFirstStepActivity activity;
    public final int kind;

    public RegisterCallback(RegisterAccountByEmailFirstStepActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onOtpResult(int code) {
        RegisterAccountByEmailFirstStepActivity a = activity;
        a.otpTask = null;
        if (a.isFinishing()) {
            return;
        }
        if (code == 0) {
            a.isCodeSent = true;
            RegisterAccountByEmailFirstStepActivity.startCountdown(a);
            return;
        }
        String name = code == -203 ? "motoid_lsf_no_network" : "motoid_lsf_lenovouser_login_error20";
        Toast.makeText(a, ResponseParser.getResId(a, "string", name), Toast.LENGTH_SHORT).show();
        a.setupResendLink();
    }
}
