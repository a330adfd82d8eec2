package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.motorola.motoaccount.PlayReviewManager;

/**
 * Stands for the Play review library's minified ReviewManager implementation ("b") over the
 * app's review client (field a); launching the flow hands on to the real ReviewManager.
 */
public final class b {
    public final PlayReviewManager a;

    public b(PlayReviewManager playReviewManager) {
        this.a = playReviewManager;
    }

    public final Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return ReviewManagerFactory.create(a.context).launchReviewFlow(activity, reviewInfo);
    }
}
