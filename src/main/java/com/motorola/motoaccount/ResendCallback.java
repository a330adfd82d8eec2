// The two-step screen's "resend code" link: asks for a new code.
package com.motorola.motoaccount;

import android.view.View;

import com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity;

public final class ResendCallback implements View.OnClickListener {
    public final TwoStepVerifyByCodeActivity activity;
    public final int kind;

    public ResendCallback(TwoStepVerifyByCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Clicks made while a resend is still running are ignored: resendTask stays non-null until
        // RequestOtpTask.onPostExecute clears it.
        if (activity.resendTask == null) {
            activity.resendTask = new RequestOtpTask(activity, 1);
            activity.resendTask.execute();
        }
    }
}
