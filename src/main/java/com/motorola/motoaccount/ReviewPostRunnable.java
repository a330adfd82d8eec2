/*
 * Carries one review request onto ReviewServiceClient's handler thread. The context comes from
 * client, and the answer goes to callback, which settles source.
 */
package com.motorola.motoaccount;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

/** Runs the review request on the client's thread: hands on to the real Play review library, which answers RequestCallback. */
public final class ReviewPostRunnable implements Runnable {
    public final ReviewServiceClient client;
    public final TaskCompletionSource<ReviewInfo> result;
    public final TaskCompletionSource<ReviewInfo> source;
    public final RequestCallback callback;

    public ReviewPostRunnable(ReviewServiceClient client, TaskCompletionSource<ReviewInfo> result, TaskCompletionSource<ReviewInfo> source, RequestCallback callback) {
        this.client = client;
        this.result = result;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each run makes a new ReviewManager from the client's context. requestReviewFlow is
        // asynchronous, so run returns at once and callback fires later.
        ReviewManagerFactory.create(client.context).requestReviewFlow().addOnCompleteListener(callback);
    }
}
