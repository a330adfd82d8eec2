/*
 * Runs as the CoroutineWorker that the periodic auth request schedules. Each run creates an auth
 * manager from the stored context, loads its configuration, logs a missing-config message,
 * publishes an "SDK_NOT_INITIALISED" failure and reports success. Any exception along the way is
 * logged and published as an "EXCEPTION" failure with the exception text. It is then turned into a
 * retry result, so WorkManager reruns the work under its backoff policy.
 */
package com.motorola.metrics.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.motorola.motoaccount.AuthManagerFactory;
import com.motorola.motoaccount.ComposeInfoWindowAdapter;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.LogTag;
import androidx.work.ListenableWorker.Result;

import kotlin.coroutines.Continuation;

public final class AuthWorker extends CoroutineWorker {
    public final Context appContext;

    public ComposeInfoWindowAdapter authManager;

    public AuthWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        this.appContext = context;
    }

    @Override
    public final Object doWork(Continuation<? super Result> continuation) {
        Context context = this.appContext;
        try {
            String message = "Inside auth doWork with package: " + context.getPackageName();
            String tag = LogTag.tag();
            Log.d(tag, message);

            // The manager is kept in the field so the catch block can publish through it. If
            // create throws, the field still holds its initial null, and no failure event is
            // published.
            this.authManager = AuthManagerFactory.create(context);
            this.authManager.loadConfig();
            String tag2 = LogTag.tag();
            Log.d(tag2, "Missing config, can't make auth request");
            ComposeInfoWindowAdapter adapter = this.authManager;
            if (adapter != null) {
                adapter.publishAuthFailure("SDK_NOT_INITIALISED", null);
            }
            return Result.success();
        } catch (Exception e) {
            String logMessage = "Exception in AuthWorker, " + e.getMessage() + ", retrying";
            String tag = LogTag.tag();
            Log.e(tag, logMessage);

            ComposeInfoWindowAdapter adapter = this.authManager;
            if (adapter != null) {
                adapter.publishAuthFailure("EXCEPTION", e.toString());
            }
            return Result.retry();
        }
    }
}
