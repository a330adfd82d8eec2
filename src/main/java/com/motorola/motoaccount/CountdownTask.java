// One tick per second of a resend-code countdown; kind 0 posts the tick to the find-password screen's UiHandler.
package com.motorola.motoaccount;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;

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
            default:
                ((FindPasswordFirstStepActivity) target).otpReceiver.sendEmptyMessage(0);
        }
    }
}
