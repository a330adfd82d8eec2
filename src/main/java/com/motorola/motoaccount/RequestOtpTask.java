// Asks the account server to e-mail the two-step code (type 3) for the screen's account; kind 0 is the first request, 1 a resend.
package com.motorola.motoaccount;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity;

/**
 * The activity holds each running task in otpTimeTask (kind 0) or resendTask (kind 1).
 * onPostExecute clears that field, so a new resend can start once this request ends.
 */
public final class RequestOtpTask extends AsyncTask<Void, Void, String> {
    public final TwoStepVerifyByCodeActivity activity;
    public final int kind;

    public RequestOtpTask(TwoStepVerifyByCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs off the main thread. onPostExecute reads the returned string as an error code, with
        // null meaning the code was sent.
        return SecureLockUtilsKt.requestVerifyCode(3, activity, activity.currentAccount, null, null, null);
    }

    @Override
    protected void onPostExecute(String errorCode) {
        // Clears the field on the UI thread before anything else, so the screen's null check
        // allows a new request whatever the outcome.
        if (kind == 0) {
            activity.otpTimeTask = null;
        } else {
            activity.resendTask = null;
        }
        if (errorCode == null) {
            // On success the countdown starts at 60.
            activity.startCountdown(60);
            return;
        }
        // "USS-C0203" shows the no-network text and any other code the general network error. The
        // string is found by name at run time.
        String name = "USS-C0203".equals(errorCode) ? "motoid_lsf_no_network" : "motoid_lsf_error_net_exception";
        Toast.makeText(activity, ResponseParser.getResId(activity, "string", name), Toast.LENGTH_SHORT).show();
        // After a failure the resend link is set up again instead of starting the countdown.
        activity.setupResendLink();
    }
}
