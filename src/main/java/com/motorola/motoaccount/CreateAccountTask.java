// Creates the account at the account server with the e-mail, password, e-mailed code, names and avatar, and signs it in.
package com.motorola.motoaccount;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

/**
 * doInBackground makes the sign-in request off the main thread, and onPostExecute passes its
 * MotoIdToken to the callback on the main thread.
 */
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
        // Logs only whether an avatar is present, not the account values.
        Log.d("CreateAccountTask", "create account, avatar " + (avatar != null));
        // After the endpoint path, the arguments go as alternating name and value pairs. The
        // username appears both before the path and as the userName value. The password is sent
        // only as md5Twice's result, imagedata is null when there is no avatar, and the device id
        // is the last pair.
        return AccountLogin.signIn(context, username, "accounts/1.2/user/create", "userName", username, "password", SecureLockUtilsKt.md5Twice(password),
                "code", captcha, "areacode", countryCode, "realm", realmId, "firstname", firstName, "lastname", lastName,
                "imagedata", avatar == null ? null : AccountLogin.imageData(avatar), "deviceid", DeviceInfoHelper.getDeviceId(context));
    }

    @Override
    protected void onPostExecute(MotoIdToken result) {
        // Runs for every outcome, so the callback gets whatever signIn returned and must check the
        // token's state itself.
        callback.onAccountCreated(result);
    }
}
