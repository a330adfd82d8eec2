// The timing, constraints and backoff of one work request as its builder sets them (WorkManager's WorkSpec);
// the backoff policy is its unboxed code.
package com.motorola.motoaccount;

public final class WorkSpec {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkSpec");

    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public ConstraintsConfig constraints;
    public int backoffPolicy;
    public long backoffDelayDuration;
}
