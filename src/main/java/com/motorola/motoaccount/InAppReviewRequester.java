/*
 * Runs one of two actions for a RatingActivity, chosen by the variant given at construction.
 * Variant 0 asks for an in-app review: it builds a review manager over the application context and
 * gets a Task, which fails at once when there is no review client and otherwise comes from a
 * request posted on the client's handler. In both cases the Task goes to a ReviewCompleteListener.
 * Any other variant dismisses the rating card and opens the intent held by the view model's
 * current state, if there is one.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.motorola.securityhub.ui.view.RatingActivity;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;

public final class InAppReviewRequester implements ActionCallback {
    public final int variant;
    public final RatingActivity activity;

    public InAppReviewRequester(RatingActivity ratingActivity, int variant) {
        this.variant = variant;
        this.activity = ratingActivity;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        RatingActivity ratingActivity = this.activity;
        switch (this.variant) {
            case 0:
                Context applicationContext = ratingActivity.getApplicationContext();
                // getApplicationContext can return null, and in that case the activity itself
                // serves as the context.
                if (applicationContext == null) {
                    applicationContext = ratingActivity;
                }
                com.google.android.play.core.review.b bVar = new com.google.android.play.core.review.b(new PlayReviewManager(applicationContext));
                PlayReviewManager playReviewManager = bVar.a;
                Object[] objArr = {playReviewManager.clientName};
                SemaphoreState semaphoreState = PlayReviewManager.logger;
                semaphoreState.log("requestInAppReview (%s)", objArr);
                ReviewServiceClient reviewClient = playReviewManager.client;
                Task task;
                // With no client, the task is already failed with status code -1, so the
                // completion listener attached below still runs.
                if (reviewClient == null) {
                    Object[] objArr2 = new Object[0];
                    // 6 is the Android error level, so the message is formatted and logged only
                    // when that level is enabled for the PlayCore tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", SemaphoreState.formatMessage(semaphoreState.tag, "Play Store app is either not installed or not the official version", objArr2));
                    }
                    HashMap messages = ReviewErrorCodes.MESSAGES;
                    String message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                            !messages.containsKey(-1) ? ""
                            : (String) messages.get(-1)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String) ReviewErrorCodes.URLS.get(-1) + ")");
                    Status status = new Status(-1, message);
                    task = Tasks.forException(new ReviewException(status.getStatusCode()));
                } else {
                    // The task returned below belongs to this completion source, which goes to
                    // both the callback and the posted runnable. The task stays pending until it
                    // is completed.
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    RequestCallback requestCallback = new RequestCallback(playReviewManager, taskCompletionSource, taskCompletionSource);
                    ReviewPostRunnable reviewPostRunnable = new ReviewPostRunnable(reviewClient, taskCompletionSource, taskCompletionSource, requestCallback);
                    reviewClient.getHandler().post(reviewPostRunnable);
                    task = taskCompletionSource.getTask();
                }
                task.addOnCompleteListener(new ReviewCompleteListener(ratingActivity, bVar));
                return unit;
            default:
                // The card is dismissed before the intent is read, so it is dismissed even when
                // the state holds no intent.
                ratingActivity.dismissRatingCard(true);
                Intent intent = ((RatingState) ratingActivity.ratingViewModel.getValue()).getIntent();
                if (intent != null) {
                    ratingActivity.startActivity(intent);
                }
                return unit;
        }
    }
}
