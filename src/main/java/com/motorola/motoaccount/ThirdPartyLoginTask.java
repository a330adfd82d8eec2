// Signs in at the account server with a third-party (Google) ID or access token.
package com.motorola.motoaccount;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

/**
 * AsyncTask runs the network sign-in in doInBackground, then dismisses the dialog and reports the
 * result on the main thread in onPostExecute.
 */
public final class ThirdPartyLoginTask extends AsyncTask<Void, Void, MotoIdToken> {
    public final Context context;
    public final ProgressDialog progressDialog;
    public final String appKey;
    public final String packageName;
    public final String realmId;
    public final String appSign;
    public final String accessToken;
    public final String idToken;
    public final String thirdName;
    public final ThirdPartyLoginCallback loginCallback;
    public final AuthCallback authCallback;

    /**
     * Each public constructor fills one callback type and leaves the other null, so onPostExecute
     * reports to just that one.
     */
    public ThirdPartyLoginTask(Context context, ProgressDialog progressDialog, String appKey, String packageName, String realmId, String appSign, String accessToken, String idToken, String thirdName, ThirdPartyLoginCallback callback) {
        this(context, progressDialog, appKey, packageName, realmId, appSign, accessToken, idToken, thirdName, callback, null);
    }

    public ThirdPartyLoginTask(Context context, ProgressDialog progressDialog, String appKey, String packageName, String realmId, String appSign, String accessToken, String idToken, String thirdName, AuthCallback callback) {
        this(context, progressDialog, appKey, packageName, realmId, appSign, accessToken, idToken, thirdName, null, callback);
    }

    private ThirdPartyLoginTask(Context context, ProgressDialog progressDialog, String appKey, String packageName, String realmId, String appSign, String accessToken, String idToken, String thirdName, ThirdPartyLoginCallback loginCallback, AuthCallback authCallback) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.appKey = appKey;
        this.packageName = packageName;
        this.realmId = realmId;
        this.appSign = appSign;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.thirdName = thirdName;
        this.loginCallback = loginCallback;
        this.authCallback = authCallback;
    }

    @Override
    protected MotoIdToken doInBackground(Void... params) {
        Log.d("ThirdPartyLoginTask", "third-party login: " + thirdName);
        // Posts the third-party name, app key, both tokens as given (either may be null), the
        // realm and this device's id to the thirdlogin endpoint, and returns the parsed token.
        return AccountLogin.signIn(context, null, "authen/1.2/user/thirdlogin", "thirdname", thirdName, "appkey", appKey,
                "accesstoken", accessToken, "idtoken", idToken, "realm", realmId, "deviceid", DeviceInfoHelper.getDeviceId(context));
    }

    @Override
    protected void onPostExecute(MotoIdToken result) {
        // Dismissing can throw IllegalArgumentException when the dialog's window is no longer
        // attached. It is caught and logged so the callbacks below still run.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.d("ThirdPartyLoginTask", e.toString());
            }
        }
        if (loginCallback != null) {
            // Needs a non-null result, because success is read from result.success. loginName is
            // always passed as null.
            loginCallback.onLoginResult(result.success, null, result);
        }
        if (authCallback != null) {
            // Reports the same outcome and token through the AuthCallback form.
            authCallback.onAuthFinished(result.success, null, result);
        }
    }
}
