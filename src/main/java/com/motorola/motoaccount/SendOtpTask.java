// Asks the account server to e-mail a verification code (type 2: reset password), optionally with a captcha id and answer.
package com.motorola.motoaccount;

import android.content.Context;
import android.os.AsyncTask;

/**
 * requestVerifyCode runs off the main thread, and AsyncTask calls onPreExecute, onPostExecute and
 * onCancelled on the main thread, so every listener call happens there.
 */
public final class SendOtpTask extends AsyncTask<String, Void, String> {
    public final Context context;
    public final VerifyCodeListener listener;
    public final String account;
    public final int type;
    public final String captchaId;
    public final String captchaCode;

    public SendOtpTask(Context context, VerifyCodeListener listener, String account, int type, String captchaId, String captchaCode) {
        this.context = context;
        this.listener = listener;
        this.account = account;
        this.type = type;
        this.captchaId = captchaId;
        this.captchaCode = captchaCode;
    }

    @Override
    protected void onPreExecute() {
        listener.showVerifyCodeProgress();
    }

    @Override
    protected String doInBackground(String... params) {
        // The execute params are ignored and the fourth argument is always null.
        return SecureLockUtilsKt.requestVerifyCode(type, context, account, null, captchaId, captchaCode);
    }

    @Override
    protected void onPostExecute(String errorCode) {
        // A null result counts as success; any other string is passed to the listener as the error
        // code.
        if (errorCode == null) {
            listener.finishRequest();
        } else {
            listener.showError(errorCode);
        }
    }

    @Override
    protected void onCancelled() {
        // After cancel, AsyncTask calls this instead of onPostExecute, so the listener gets
        // onCancel but neither finishRequest nor showError.
        listener.onCancel();
    }
}
