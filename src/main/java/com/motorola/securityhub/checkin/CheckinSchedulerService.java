/*
 * Keeps a persisted JobScheduler job that runs the daily check-in through MultiRoleHolder shortly
 * after local midnight, then schedules the next run. getCurrentJobId2 finds this service's pending
 * job by class name, and both cancelJob2 and scheduleJob2 rely on it to decide whether to cancel,
 * skip or schedule. scheduleJob2 and cancelJob2 are synchronized on the class, so concurrent
 * callers cannot each see no pending job and schedule two. Each run reschedules with forceNewJob
 * true, which keeps the daily chain going.
 */
package com.motorola.securityhub.checkin;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaccount.MultiRoleHolder;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class CheckinSchedulerService extends JobService {
    private static final @NonNull String TAG = "CheckinSchedulerService";

    /**
     * Cancels whatever job getCurrentJobId2 reports; a null or -1 id means there is nothing to
     * cancel, so the scheduler is never called.
     */
    public static synchronized void cancelJob2(@NonNull Context context) {
        Log.d(TAG, "cancelJob() invoked");
        Integer jobId = getCurrentJobId2(context);
        if (jobId == null || jobId == -1) {
            return;
        }
        context.getSystemService(JobScheduler.class).cancel(jobId);
    }

    /**
     * Returns the id of the first pending job whose service class name equals this class's name,
     * or null when none matches; only the class name is compared, and any later matches are
     * ignored.
     */
    public static @Nullable Integer getCurrentJobId2(@NonNull Context context) {
        Log.d(TAG, "getCurrentJobId() invoked");
        ComponentName jobServiceComponent = new ComponentName(context, CheckinSchedulerService.class);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        Integer currentJobId = null;
        for (JobInfo job : jobs) {
            ComponentName jobService = job.getService();
            if (jobService.getClassName().equals(jobServiceComponent.getClassName())) {
                currentJobId = job.getId();
                break;
            }
        }
        return currentJobId;
    }

    public static synchronized void scheduleJob2(@NonNull Context context, boolean forceNewJob) {
        Log.d(TAG, "scheduleJob() invoked with forceNewJob " + forceNewJob);

        Integer jobId = null;
        Integer currentJobId = getCurrentJobId2(context);
        boolean isJobPending = (currentJobId != null);
        if (forceNewJob) {
            // Always cancel any pending jobs, as we're here to force
            // a new one.
            if (isJobPending) {
                // A failed cancel is only logged, so scheduling still goes ahead afterwards.
                try {
                    cancelJob2(context);
                } catch (Exception e) {
                    Log.e(TAG, " scheduleJob, unable to cancel previous job", e);
                }
            }
        } else if (isJobPending) {
            Log.d(TAG, " scheduleJob, job [" + currentJobId + "] has already been scheduled");
            return;
        }

        // Build the new job and schedule it
        ComponentName jobServiceComponent = new ComponentName(context, CheckinSchedulerService.class);
        Random rand = new Random();
        // The id need not be stored, because getCurrentJobId2 finds the job by service class
        // rather than by id.
        int randomJobId = Math.abs(rand.nextInt());

        JobInfo.Builder builder = new JobInfo.Builder(randomJobId, jobServiceComponent);

        // Execute the job once per day, as close to midnight as possible.
        long nextMidnight = getNextMidnightInMs();
        // Example: at 23:30:00 the next midnight is 30 minutes away, so the minimum latency is
        // 1,800,000 ms and the deadline below is 1,980,000 ms.
        long delayInMs = nextMidnight - System.currentTimeMillis();
        builder.setMinimumLatency(delayInMs);
        // However, the job may be executed up to 3 minutes after midnight.
        builder.setOverrideDeadline(delayInMs + 180 * 1000);
        // A persisted job survives a device reboot; it does not depend on idle or charging state.
        builder.setPersisted(true);
        builder.setRequiresDeviceIdle(false);
        builder.setRequiresCharging(false);

        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        int res = scheduler.schedule(builder.build());
        if (res == JobScheduler.RESULT_SUCCESS) {
            // Success is confirmed by reading the pending jobs again; if schedule failed or the
            // job is not found, jobId stays null and a warning is logged.
            jobId = getCurrentJobId2(context);
        }
        if (jobId == null) {
            Log.w(TAG, "scheduleJob, unable to schedule job.");
        }
    }

    /** The date/time-change receiver's name for scheduleJob2. */
    public static void schedule(@NonNull Context context, boolean forceNewJob) {
        scheduleJob2(context, forceNewJob);
    }

    // Start of the next day in local time, in milliseconds since the epoch.
    private static long getNextMidnightInMs() {
        // The time fields are zeroed before a day is added, so any time on a date, even exactly
        // 00:00:00.000, gives the following midnight; Calendar.add carries over month and year
        // ends.
        Log.d(TAG, "getNextMidnightInMs() invoked");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Runs the check-in synchronously and then always forces a fresh job for the next midnight.
     * Only a NullPointerException from the check-in is caught, so other exceptions leave this
     * method before the reschedule. Returning false tells the system the work is already done.
     */
    @Override
    public final boolean onStartJob(@NonNull JobParameters params) {
        Log.d(TAG, "onStartJob() invoked");

        try {
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(this);
            multiRoleHolder.handleDailyCheckin(getApplicationContext());
        } catch (NullPointerException e) {
            Log.e(TAG, "onStartJob, failed to handle daily check-in data", e);
        }

        try {
            scheduleJob2(getApplicationContext(), true);
        } catch (RuntimeException e) {
            Log.e(TAG, "onStartJob, unable to reschedule a job", e);
        }

        return false;
    }

    /**
     * Returning true asks the system to reschedule the job if it is stopped before it finishes.
     */
    @Override
    public final boolean onStopJob(@NonNull JobParameters params) {
        Log.d(TAG, "onStopJob() invoked");

        return true;
    }
}
