/*
 * Receives the answer to requestReviewFlow (ReviewPostRunnable adds it as the listener) and passes
 * it into source. On success it logs through PlayReviewManager's shared logger and sets the
 * ReviewInfo. On failure it sets the task's exception instead.
 */
package com.motorola.motoaccount;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

/** Completes the review request's task with the service's answer (the ReviewInfo or its error). */
public final class RequestCallback implements OnCompleteListener<ReviewInfo> {
    public final PlayReviewManager manager;
    public final TaskCompletionSource<ReviewInfo> result;
    public final TaskCompletionSource<ReviewInfo> source;

    public RequestCallback(PlayReviewManager manager, TaskCompletionSource<ReviewInfo> result, TaskCompletionSource<ReviewInfo> source) {
        this.manager = manager;
        this.result = result;
        this.source = source;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            PlayReviewManager.logger.log("onGetLaunchReviewFlowInfo", new Object[0]);
            // trySetResult and trySetException do not throw if source has already been completed;
            // they leave it as it was.
            source.trySetResult(task.getResult());
        } else {
            source.trySetException(task.getException());
        }
    }
}
