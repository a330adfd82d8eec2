// Sends the e-mailed code with the new password to the account server (reset password, step 2), or checks a two-step code.
package com.motorola.motoaccount;

import android.app.Activity;
import android.os.AsyncTask;

import com.lenovo.lsf.lenovoid.ui.FindPasswordSecondStepActivity;

public final class VerifyCodeTask extends AsyncTask<Void, Void, String> {
    public Activity activity;
    public String account;
    public String captcha;
    public String password;
    public Object callback;

    public VerifyCodeTask() {
    }

    /** Two-step verification: checks the e-mailed code; the handler hears null (accepted) or the error code. */
    public VerifyCodeTask(Activity activity, String account, String code, TwoStepErrorHandler handler) {
        this.activity = activity;
        this.account = account;
        this.captcha = code;
        this.callback = handler;
    }

    @Override
    protected String doInBackground(Void... params) {
        if (callback instanceof TwoStepErrorHandler) {
            return AccountLogin.post("web/v2/checkcode", "userName", account, "type", "3", "code", captcha);
        }
        return AccountLogin.post("accounts/1.2/user/resetpassword", "userName", account, "code", captcha, "password", SecureLockUtilsKt.md5Twice(password));
    }

    @Override
    protected void onPostExecute(String errorCode) {
        if (callback instanceof TwoStepErrorHandler) {
            ((TwoStepErrorHandler) callback).handleLoginError(errorCode);
            return;
        }
        if (activity instanceof FindPasswordSecondStepActivity) {
            FindPasswordSecondStepActivity a = (FindPasswordSecondStepActivity) activity;
            if (a.pendingCallback == null) {
                a.pendingCallback = new PasswordResetCallback(a);
            }
            a.pendingCallback.onResult(errorCode);
        }
    }
}
