// Sends the e-mailed code with the new password to the account server (reset password, step 2).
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

    @Override
    protected String doInBackground(Void... params) {
        return AccountLogin.post("accounts/1.2/user/resetpassword", "userName", account, "code", captcha, "password", SecureLockUtilsKt.md5Twice(password));
    }

    @Override
    protected void onPostExecute(String errorCode) {
        if (activity instanceof FindPasswordSecondStepActivity) {
            FindPasswordSecondStepActivity a = (FindPasswordSecondStepActivity) activity;
            if (a.pendingCallback == null) {
                a.pendingCallback = new PasswordResetCallback(a);
            }
            a.pendingCallback.onResult(errorCode);
        }
    }
}
