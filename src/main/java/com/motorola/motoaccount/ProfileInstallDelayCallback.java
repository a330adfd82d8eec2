/*
 * Frame callback that, on its frame, posts a ContextRunnable built from the stored context to an
 * asynchronous main-looper Handler after a randomized delay.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallDelayCallback implements Choreographer.FrameCallback {
    public final ProfileInstallerInitializer initializer;
    public final Context context;

    public ProfileInstallDelayCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.initializer = profileInstallerInitializer;
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.initializer.getClass();
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        // The bound is max(1000, 1), which is 1000, so jitter lies in 0..999 and the total delay
        // in 5000..5999 ms.
        int jitter = new Random().nextInt(Math.max(1000, 1));
        // Runs the task 5 to 6 seconds after the frame
        handler.postDelayed(new ContextRunnable(this.context, 1), jitter + 5000);
    }
}
