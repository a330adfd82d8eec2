// OK in the find-password captcha dialog (kind 1): requests the e-mailed code again with the captcha answer.
package com.motorola.motoaccount;

import android.view.View;
import android.widget.EditText;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final EditText editText;
    public final int kind;

    public ConfirmClickListener(Object target, EditText editText, int kind) {
        this.target = target;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            default:
                FindPasswordFirstStepActivity a = (FindPasswordFirstStepActivity) target;
                if (a.otpTask != null) {
                    return;
                }
                a.otpSource = editText.getText().toString().trim();
                // Kind 0 keeps the dialog up while the request runs and closes it on success.
                a.otpTask = new SendOtpTask(a.activity, new FindPasswordCallback(a, 0), a.currentAccount, 2, a.otpChannel, a.otpSource);
                a.otpTask.execute(new String[0]);
        }
    }
}
