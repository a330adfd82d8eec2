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
        // Logs only the parameter names, not their values; realm[0] is read only for kind 0, so a
        // kind-1 run may pass no realm.
        Log.d("ParamsLoginTask", "login with " + params.keySet() + (kind == 0 ? " in realm " + realm[0] : ""));
        java.util.List<String> pairs = new java.util.ArrayList<>();
        // Flattens the map into alternating name and value strings, and String.valueOf turns a
        // null value into the text "null". The order follows the HashMap iteration, so pair order
        // is not fixed.
        for (Object key : params.keySet()) {
            pairs.add(String.valueOf(key));
            pairs.add(String.valueOf(params.get(key)));
        }
        // The device id goes last, as one more name-value pair.
        pairs.add("deviceid");
        pairs.add(DeviceInfoHelper.getDeviceId(activity));
        return AccountLogin.signIn(activity, null, "authen/1.2/user/thirdlogin", pairs.toArray(new String[0]));
    }

    @Override
    protected void onPostExecute(MotoIdToken result) {
        activity.dismissProgress();
        activity.finishWithResult(result.success, result);
    }
}
