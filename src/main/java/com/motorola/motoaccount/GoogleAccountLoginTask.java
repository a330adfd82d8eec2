// Signs in at the account server with a Google account picked on the device.
package com.motorola.motoaccount;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

/**
 * The steps follow AsyncTask's order: onPreExecute shows the progress dialog on the UI thread,
 * doInBackground makes the result on a worker thread, and onPostExecute closes the dialog and
 * reports to the callback on the UI thread.
 */
public final class GoogleAccountLoginTask extends AsyncTask<Void, Void, MotoIdToken> {
    public final Context context;
    public final ProgressDialog progressDialog;
    public final String accountName;
    public final String realmId;
    public final String packageName;
    public final String appSign;
    public final AuthCallback callback;

    public GoogleAccountLoginTask(Context context, ProgressDialog progressDialog, String accountName, String realmId, String packageName, String appSign, AuthCallback callback) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.accountName = accountName;
        this.realmId = realmId;
        this.packageName = packageName;
        this.appSign = appSign;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        // The message's resource id is found by name through ResponseParser.getResId, not through
        // a generated R constant.
        PrefsUtils.showProgressDialog(context, progressDialog, context.getString(ResponseParser.getResId(context, "string", "motoid_lsf_login_common_logining")));
    }

    @Override
    protected MotoIdToken doInBackground(Void... params) {
        // The account-server client is not in the build, so the request ends in its
        // network-failure code.
        Log.d("GoogleAccountLoginTask", "google account login: " + accountName);
        // Every run returns a result built from the same code, so the callback gets the same
        // outcome for any account.
        return CryptoProvider.createAuthResult("USS-C0203", null, false);
    }

    @Override
    protected void onPostExecute(MotoIdToken result) {
        // Only a dialog that is still showing is dismissed.
        if (progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.d("GoogleAccountLoginTask", e.toString());
            }
        }
        // The callback gets the result's success flag, the chosen account name and the whole
        // result.
        callback.onAuthFinished(result.success, accountName, result);
    }
}
