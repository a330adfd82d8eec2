/*
 * Whenever an activity is created, checks that the activity argument is non-null, reads
 * LifecycleReporter.state and attaches a lifecycle dispatcher to that activity.
 */
package com.motorola.motoaccount;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationObserver extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int state = LifecycleReporter.state;
        ActivityLifecycleHelper.attachLifecycleDispatcher(activity);
    }
}
