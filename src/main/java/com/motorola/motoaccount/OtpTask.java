// Asks the account server to e-mail a verification code (type 1: for a new account); the callback gets the result code (0 sent).
package com.motorola.motoaccount;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public final class OtpTask extends AsyncTask<Void, Void, Integer> {
    public final Context context;
    public final RegisterCallback callback;
    public final String username;
    public final int type;
    public final String captchaId;
    public final String captchaToken;

    public OtpTask(Context context, RegisterCallback callback, String username, int type, String captchaId, String captchaToken) {
        this.context = context;
        this.callback = callback;
        this.username = username;
        this.type = type;
        this.captchaId = captchaId;
        this.captchaToken = captchaToken;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Runs off the main thread, where the blocking network request is made.
        String error = SecureLockUtilsKt.requestVerifyCode(type, context, username, null, captchaId, captchaToken);
        Log.d("OtpTask", "request code, type " + type + ": " + error);
        // Maps the request's error string to the callback code: null (no error) gives 0, the
        // server code USS-C0203 gives -203, any other error -1.
        return error == null ? 0 : "USS-C0203".equals(error) ? -203 : -1;
    }

    @Override
    protected void onPostExecute(Integer code) {
        // Runs on the main thread after doInBackground, so the callback may touch the UI; it gets
        // only the mapped code, never the error string.
        callback.onOtpResult(code);
    }
}
