/*
 * Runs as a scheduled JobService that, on each start, enqueues a periodic AuthWorker request under
 * the unique name "auth_worker" and then reads back the current work infos to log them. The
 * request's interval and flex are both derived from one repeat interval and clamped to
 * WorkManager's minimums. Its backoff delay is clamped to a fixed range, and a constraints object
 * built with network code 2 and an empty trigger set is attached. After enqueueing, the job blocks
 * on a status future run on WorkManager's serial task executor. It then writes each WorkInfo, or
 * an empty-list notice, both to logcat and to MetricsLogger.
 */
package com.motorola.metrics.schedulers;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.motorola.metrics.worker.AuthWorker;
import com.motorola.motoaccount.CollectionUtils;
import com.motorola.motoaccount.ConstraintsConfig;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.LogManager;
import com.motorola.motoaccount.LogTag;
import com.motorola.motoaccount.Logger;
import com.motorola.motoaccount.MetricsLogger;
import com.motorola.motoaccount.NetworkRequestHolder;
import com.motorola.motoaccount.PeriodicWorkBuilder;
import com.motorola.motoaccount.PeriodicWorkRequest;
import com.motorola.motoaccount.SerialExecutor;
import com.motorola.motoaccount.SharedUtils;
import com.motorola.motoaccount.StatusFutureTask;
import com.motorola.motoaccount.WorkContinuationBuilder;
import com.motorola.motoaccount.WorkInfo;
import com.motorola.motoaccount.WorkInfoQuery;
import com.motorola.motoaccount.WorkManagerImpl;
import com.motorola.motoaccount.WorkQueryTask;
import com.motorola.motoaccount.WorkRequestBuilder;
import com.motorola.motoaccount.WorkSpec;
import com.motorola.motoaccount.WorkTaskExecutor;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Job that enqueues the periodic auth work and logs the state of the scheduled work.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
public final class RefreshSession extends JobService {
    @Override
    public final boolean onStartJob(JobParameters params) {
        String tag = LogTag.tag();
        Log.d(tag, "on start job");
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        String message = "Auth work enqueue() with package: " + context.getPackageName();
        String tag2 = LogTag.tag();
        Log.d(tag2, message);

        Object networkRequestCompanion = NetworkRequestHolder.Companion;
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
        Set triggers = CollectionUtils.toSet(contentUriTriggers);
        ConstraintsConfig constraints = new ConstraintsConfig(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
        // The repeat interval is read as milliseconds. 2419200000 is above the 900000 minimum, so
        // none of the warnings below fire, and interval and flex both end up equal to 2419200000.
        long repeatInterval = Long.parseLong("2419200000");
        TimeUnit repeatIntervalUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(repeatIntervalUnit, "repeatIntervalTimeUnit");
        WorkRequestBuilder builder = new PeriodicWorkBuilder(AuthWorker.class);
        WorkSpec workSpec = builder.workSpec;
        long durationMillis = repeatIntervalUnit.toMillis(repeatInterval);
        long minInterval = 900000L;
        String workSpecTag = WorkSpec.TAG;
        // Interval and flex both start from the repeat interval and are clamped to the minimums
        if (durationMillis < 900000L) {
            LogManager.get().warning(workSpecTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval;
        if (durationMillis < 900000L) {
            interval = 900000L;
        } else {
            interval = durationMillis;
        }
        if (durationMillis < 900000L) {
            durationMillis = 900000L;
        }
        if (interval < 900000L) {
            LogManager.get().warning(workSpecTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        // The ternary repeats the clamp, so intervalDuration is never below 900000; for example, a
        // 60000 ms input gives 900000.
        workSpec.intervalDuration = interval >= 900000L ? interval : minInterval;
        if (durationMillis < 300000L) {
            LogManager.get().warning(workSpecTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (durationMillis > workSpec.intervalDuration) {
            LogManager.get().warning(workSpecTag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        // Flex is clamped to the range from 300000 to intervalDuration. Because durationMillis was
        // already raised to at least 900000 and equals interval at this point, flex always comes
        // out equal to the interval.
        workSpec.flexDuration = SharedUtils.coerceIn(durationMillis, 300000L, workSpec.intervalDuration);
        WorkRequestBuilder delayedBuilder = (PeriodicWorkBuilder) builder.setInitialDelay(0L, TimeUnit.MINUTES);
        delayedBuilder.workSpec.constraints = constraints;
        TimeUnit backoffUnit = TimeUnit.HOURS;
        Intrinsics.checkNotNullParameter(backoffUnit, "timeUnit");
        delayedBuilder.backoffCriteriaSet = true;
        WorkSpec delayedSpec = delayedBuilder.workSpec;
        delayedSpec.backoffPolicy = 1;
        // One hour is 3600000 ms, which lies inside 10000 to 18000000, so neither warning fires
        // and the backoff delay stays 3600000.
        long backoffMillis = backoffUnit.toMillis(1L);
        if (backoffMillis > 18000000L) {
            LogManager.get().warning(workSpecTag, "Backoff delay duration exceeds maximum value");
        }
        if (backoffMillis < 10000L) {
            LogManager.get().warning(workSpecTag, "Backoff delay duration less than minimum value");
        }
        delayedSpec.backoffDelayDuration = SharedUtils.coerceIn(backoffMillis, 10000L, 18000000L);
        // build reads the edited workSpec, so every interval, flex, constraint and backoff change
        // above has to happen before this call.
        PeriodicWorkRequest workRequest = (PeriodicWorkRequest) delayedBuilder.build();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        List requests = Collections.singletonList(workRequest);
        // The request is enqueued as unique work named "auth_worker" with policy code 1, so each
        // job start enqueues under that same name.
        new WorkContinuationBuilder(workManager, "auth_worker", 1, requests).enqueue();

        WorkManagerImpl manager = WorkManagerImpl.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(context)");
        WorkDatabase database = manager.workDatabase;
        Intrinsics.checkNotNullParameter(database, "<this>");
        WorkTaskExecutor taskExecutor = manager.workTaskExecutor;
        Intrinsics.checkNotNullParameter(taskExecutor, "executor");
        WorkInfoQuery query = new WorkInfoQuery(1, 15);
        SerialExecutor serialExecutor = (SerialExecutor) taskExecutor.serialTaskExecutor;
        Intrinsics.checkNotNullExpressionValue(serialExecutor, "executor.serialTaskExecutor");
        // The query task reads from the work database and is wrapped in a StatusFutureTask
        // submitted to the same serial executor WorkManager uses for its own tasks.
        WorkQueryTask queryTask = new WorkQueryTask(26, query, database);
        // Blocks until the work infos have been loaded on the serial executor
        List workInfoList = (List) SharedUtils.getFuture(new StatusFutureTask(serialExecutor, "loadStatusFuture", queryTask)).future.get();

        // An empty list is reported both to logcat and as a metrics event; the loop below then has
        // nothing to log.
        if (workInfoList.isEmpty()) {
            String message2 = "auth_worker".concat(": metrics work list is empty.");
            String tag3 = LogTag.tag();
            Log.i(tag3, message2);
            MetricsLogger.logEvent(context, "metrics work list is empty.");
        }
        for (WorkInfo workInfo : (List<WorkInfo>) workInfoList) {
            String message3 = "auth_worker: workInfo: " + workInfo;
            String tag4 = LogTag.tag();
            Log.i(tag4, message3);

            Logger logger2 = MetricsLogger.logger;
            MetricsLogger.logEvent(context, "workInfo: " + workInfo);
        }

        // Returning false tells JobScheduler the work finished on this thread, so jobFinished is
        // not needed.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        String tag = LogTag.tag();
        Log.d(tag, "on stop job");
        return false; // don't reschedule job
    }
}
