// Asks the account server whether an e-mail account exists; the callback gets 0 (exists), 103 (unknown), 100 (bad e-mail) or -203 (no network).
package com.motorola.motoaccount;

import android.content.Context;
import android.os.AsyncTask;

/**
 * onPreExecute and onPostExecute run on the main thread, with the server call between them on a
 * worker thread, so callback sees start before any result.
 */
public final class EmailRegisterTask extends AsyncTask<Void, Void, Integer> {
    public final Context context;
    public final String email;
    public final Startable callback;

    public EmailRegisterTask(Context context, String email, Startable callback) {
        this.context = context;
        this.email = email;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.start();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // A null error means the account exists; a non-null value is the server's error code.
        String error = AccountLogin.post("accounts/1.2/user/exist", "userName", email);
        if (error == null) {
            return 0;
        }
        // Any code besides the two named ones falls to 100, so "USS-0100" and an unexpected code
        // both count as a bad e-mail.
        return "USS-0103".equals(error) ? 103 : "USS-C0203".equals(error) ? -203 : 100;
    }

    @Override
    protected void onPostExecute(Integer code) {
        // The result goes to showLoginError even when it is 0.
        callback.showLoginError(code);
    }
}
