package com.motorola.motoaccount;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.motorola.securityhub.ui.view.RatingActivity;

/**
 * The end of the in-app review request: with a ReviewInfo the review flow is launched and the card
 * counts as rated once it ends; on failure the error is logged and the screen closes unrated.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final RatingActivity activity;
    public final com.google.android.play.core.review.b manager;

    public ReviewCompleteListener(RatingActivity activity, com.google.android.play.core.review.b manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(flow -> activity.dismissRatingCard(true));
        } else {
            Log.e("RatingActivity", "In-app review unavailable: " + task.getException());
            activity.dismissRatingCard(false);
        }
    }
}
