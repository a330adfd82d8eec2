// One tick per second of a resend-code countdown; kind 0 posts the tick to the find-password screen's UiHandler, kind 1 to the sign-up code screen's, kind 2 to the two-step screen's.
package com.motorola.motoaccount;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;
import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailFirstStepActivity;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    public final Object target;
    public final int kind;

    public CountdownTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity) target).handler.sendEmptyMessage(0);
                return;
            case 1:
                ((RegisterAccountByEmailFirstStepActivity) target).accountHelper.sendEmptyMessage(0);
                return;
            default:
                ((FindPasswordFirstStepActivity) target).otpReceiver.sendEmptyMessage(0);
        }
    }
}
