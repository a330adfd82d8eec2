// Signs in at the account server with the parameters a third-party sign-in page returned; kind 0 within a realm, kind 1 without.
package com.motorola.motoaccount;

import android.os.AsyncTask;
import android.util.Log;

import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmail;

import java.util.HashMap;

public final class ParamsLoginTask extends AsyncTask<String, Void, MotoIdToken> {
    public final RegisterAccountByEmail activity;
    public final HashMap params;
    public final int kind;

    public ParamsLoginTask(RegisterAccountByEmail activity, HashMap params, int kind) {
        this.activity = activity;
        this.params = params;
        this.kind = kind;
    }

    @Override
    protected MotoIdToken doInBackground(String... realm) {
        // The account-server client is not in the build, so the request ends in its
        // network-failure code.
        Log.d("ParamsLoginTask", "login with " + params.keySet() + (kind == 0 ? " in realm " + realm[0] : ""));
        return CryptoProvider.createAuthResult("USS-C0203", null, false);
    }

    @Override
    protected void onPostExecute(MotoIdToken result) {
        activity.dismissProgress();
        activity.finishWithResult(result.success, result);
    }
}
