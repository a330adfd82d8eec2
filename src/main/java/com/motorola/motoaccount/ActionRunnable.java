// Background steps of the sign-in screens by kind; 17 completes a two-step log-in that an app's request (rid) asked for, with the new ticket.
package com.motorola.motoaccount;

import com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final TwoStepVerifyByCodeActivity activity;

    public ActionRunnable(int kind, TwoStepVerifyByCodeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        String st = AccountAuth.getStData(activity, activity.currentAccount);
        String ttl = Alignments.getStoredString(activity, "StDatattl");
        activity.runOnUiThread(() -> activity.completeLogin(st, ttl, st != null));
    }
}
