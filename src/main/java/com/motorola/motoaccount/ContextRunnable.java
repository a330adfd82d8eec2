package com.motorola.motoaccount;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** Kind 1: writes the app's profile off the main thread, as ProfileInstallDelayCallback schedules it. */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(this.context)).start();
    }
}
