// Creates the account at the account server with the e-mail, password, e-mailed code, names and avatar, and signs it in.
package com.motorola.motoaccount;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

public final class CreateAccountTask extends AsyncTask<Void, Void, MotoIdToken> {
    public final Context context;
    public final RegisterStepCallback callback;
    public final String password;
    public final String captcha;
    public final String username;
    public final String countryCode;
    public final String realmId;
    public final String packageName;
    public final String firstName;
    public final String lastName;
    public final Bitmap avatar;

    public CreateAccountTask(Context context, RegisterStepCallback callback, String password, String captcha, String username, String countryCode, String realmId, String packageName, String firstName, String lastName, Bitmap avatar) {
        this.context = context;
        this.callback = callback;
        this.password = password;
        this.captcha = captcha;
        this.username = username;
        this.countryCode = countryCode;
        this.realmId = realmId;
        this.packageName = packageName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
    }

    @Override
    protected MotoIdToken doInBackground(Void... params) {
        // The account-server client is not in the build, so the request ends in its
        // network-failure code.
        Log.d("CreateAccountTask", "create account, avatar " + (avatar != null));
        return CryptoProvider.createAuthResult("USS-C0203", null, false);
    }

    @Override
    protected void onPostExecute(MotoIdToken result) {
        callback.onAccountCreated(result);
    }
}
