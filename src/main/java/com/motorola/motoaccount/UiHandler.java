// Main-thread handler of the find-password code screen: message 0 is one countdown tick (also for the sign-up and two-step code screens).
package com.motorola.motoaccount;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;
import com.lenovo.lsf.lenovoid.ui.RegisterAccountByEmailFirstStepActivity;

/**
 * One handler type serves three activities. The constructor used decides which field is set, and
 * handleMessage tries registerActivity, then twoStepActivity, and otherwise handles the
 * find-password activity.
 */
public final class UiHandler extends Handler {
    public final FindPasswordFirstStepActivity activity;

    public final RegisterAccountByEmailFirstStepActivity registerActivity;

    public UiHandler(RegisterAccountByEmailFirstStepActivity activity) {
        // Bound to the main looper, so the text updates run on the UI thread whichever thread
        // sends message 0.
        super(Looper.getMainLooper());
        this.activity = null;
        this.registerActivity = activity;
    }

    public UiHandler(FindPasswordFirstStepActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.registerActivity = null;
    }

    public com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity twoStepActivity;

    public UiHandler(com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity activity) {
        // Delegates with null, which leaves activity and registerActivity null, then sets
        // twoStepActivity; that field is not final for this reason.
        this((FindPasswordFirstStepActivity) null);
        this.twoStepActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (registerActivity != null) {
            tickRegister(msg);
            return;
        }
        if (twoStepActivity != null) {
            tickTwoStep(msg);
            return;
        }
        FindPasswordFirstStepActivity a = activity;
        // Other message codes, and ticks that arrive once the activity is finishing, are ignored.
        if (msg.what != 0 || a.isFinishing()) {
            return;
        }
        // The text shows the value before it is decremented. Starting at 3, ticks show 3, 2 and 1,
        // and the fourth tick finds 0 and restores the resend link.
        if (a.secondsRemaining > 0) {
            a.resendCodeText.setText(a.getString(ResponseParser.getResId(a, "string", "motoid_lsf_resend_countdown"), a.secondsRemaining));
            a.secondsRemaining--;
            return;
        }
        // A cancelled TimerTask cannot be scheduled again, so both are dropped for the next countdown.
        if (a.countdownTimer != null) {
            a.countdownTimer.cancel();
        }
        a.countdownTimer = null;
        a.countdownTask = null;
        // The resend link is set up only after the timer and task fields are cleared, so a later
        // countdown starts from fresh objects.
        a.setupResendLink();
    }
    private void tickTwoStep(Message msg) {
        com.lenovo.lsf.lenovoid.ui.TwoStepVerifyByCodeActivity a = twoStepActivity;
        if (msg.what != 0 || a.isFinishing()) {
            return;
        }
        // Same countdown as above, using the two-step activity's countdown, timer and
        // tvResendCode.
        if (a.countdown > 0) {
            a.tvResendCode.setText(a.getString(ResponseParser.getResId(a, "string", "motoid_lsf_resend_countdown"), a.countdown));
            a.countdown--;
            return;
        }
        if (a.timer != null) {
            a.timer.cancel();
        }
        a.timer = null;
        a.countdownTask = null;
        a.setupResendLink();
    }

    private void tickRegister(Message msg) {
        RegisterAccountByEmailFirstStepActivity a = registerActivity;
        if (msg.what != 0 || a.isFinishing()) {
            return;
        }
        // Same countdown as the find-password path, using the sign-up activity's countdownSeconds
        // and resendCodeView.
        if (a.countdownSeconds > 0) {
            a.resendCodeView.setText(a.getString(ResponseParser.getResId(a, "string", "motoid_lsf_resend_countdown"), a.countdownSeconds));
            a.countdownSeconds--;
            return;
        }
        if (a.countdownTimer != null) {
            a.countdownTimer.cancel();
        }
        a.countdownTimer = null;
        a.countdownTask = null;
        a.setupResendLink();
    }
}
