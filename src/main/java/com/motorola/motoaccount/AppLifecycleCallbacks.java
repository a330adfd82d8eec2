/*
 * Writes one debug log line for each activity lifecycle step, tagged MotoSecure>>, as the
 * activity's simple class name followed by the event, for example "MainActivity resumed". Each
 * callback is independent: no state is carried between them. So the log shows, in order, the
 * creation, start, resume, pause, stop and destruction of every activity.
 */
package com.motorola.motoaccount;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/** Registered by the Application before any activity starts; logs each activity's lifecycle. */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public AppLifecycleCallbacks(Application application) {
        this.application = application;
    }

    private static void log(Activity activity, String event) {
        // Only the simple name is used, so two activities with the same name in different packages
        // produce identical lines.
        Log.d("MotoSecure>>", activity.getClass().getSimpleName() + " " + event);
    }

    /**
     * savedInstanceState is not examined, so a recreated activity logs exactly like a new one.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
    }

    /**
     * The one callback that writes nothing, so state saves never show up in the log.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
