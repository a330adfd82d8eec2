// A periodic work request as the metrics code builds it; handed to WorkManager as its own PeriodicWorkRequest.
package com.motorola.motoaccount;

import androidx.work.BackoffPolicy;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequestBase {
    public final Class workerClass;
    public final boolean backoffCriteriaSet;

    public PeriodicWorkRequest(PeriodicWorkBuilder builder) {
        super(builder.id, builder.workSpec, Collections.singleton(builder.workerClass.getName()));
        this.workerClass = builder.workerClass;
        this.backoffCriteriaSet = builder.backoffCriteriaSet;
    }

    /** WorkManager's request with the same id, timing, constraints and backoff (it tags the worker class itself). */
    public androidx.work.PeriodicWorkRequest toWorkRequest() {
        TimeUnit ms = TimeUnit.MILLISECONDS;
        androidx.work.PeriodicWorkRequest.Builder builder = new androidx.work.PeriodicWorkRequest.Builder(
                workerClass, workSpec.intervalDuration, ms, workSpec.flexDuration, ms);
        builder.setId(id).setInitialDelay(workSpec.initialDelay, ms);
        if (workSpec.constraints != null) {
            builder.setConstraints(workSpec.constraints.constraints);
        }
        if (backoffCriteriaSet) {
            builder.setBackoffCriteria(SharedUtils.unboxed(BackoffPolicy.values(), workSpec.backoffPolicy), workSpec.backoffDelayDuration, ms);
        }
        return builder.build();
    }
}
