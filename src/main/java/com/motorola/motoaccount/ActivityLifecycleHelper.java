/*
 * Feeds activity lifecycle events into the androidx lifecycle machinery through two static
 * helpers. dispatchEvent forwards an event to the activity's lifecycle. This happens only when the
 * activity is an oh1 whose lifecycle is a qh1, and it is silently ignored otherwise.
 * attachLifecycleDispatcher registers a um2.a callbacks object and adds a um2 fragment under a
 * fixed tag, but only if that fragment is not already present.
 */
package com.motorola.motoaccount;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public abstract class ActivityLifecycleHelper {
    public static void dispatchEvent(Activity activity, fh1 event) {
        hx2.z(event, "event");
        if (activity instanceof oh1) {
            ObserverBase lifecycle = ((oh1) activity).getLifecycle();
            // Lifecycles of any other type receive nothing, and no error is raised.
            if (lifecycle instanceof qh1) {
                ((qh1) lifecycle).e(event);
            }
        }
    }

    public static void attachLifecycleDispatcher(Activity activity) {
        um2.a.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new um2.a());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls on the same activity from stacking duplicate
        // fragments.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(new um2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            transaction.commit();
            // commit alone is asynchronous, so running pending transactions here makes the
            // fragment findable by tag before a second call could check for it.
            fragmentManager.executePendingTransactions();
        }
    }
}
