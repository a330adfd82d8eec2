/*
 * A bound service used for its side effects: binding with the EXPERIENCE action starts
 * LauncherDisableAction on the IO dispatcher and schedules a main-thread callback, while any other
 * action is only logged.
 */
package com.motorola.securityhub.controls;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import background.BackgroundDispatchers;

import com.motorola.motoaccount.AppConfig;

import core.Logger;

import coroutines.CoroutineUtils;

import launcher.LauncherDisableAction;

import runtime.RuntimeUtils;

public final class LauncherDisableService extends Service {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public IBinder onBind(Intent intent) {
        RuntimeUtils.checkNotNullParameter(intent, "intent");
        String command = intent.getAction();
        int appCode = AppConfig.APP_CODE;
        Logger.log("LauncherEnableService", "onBind called : " + command);
        if ("com.motorola.intent.action.EXPERIENCE".equals(command)) {
            CoroutineUtils.execute(BackgroundDispatchers.IO, new LauncherDisableAction(this, null));
            // The callback is posted on the main looper 2000 ms after the bind and does not wait
            // for the IO work to finish.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(14, this), 2000);
        }
        // No IBinder is returned, so a binding client gets no interface.
        return null;
    }
}
