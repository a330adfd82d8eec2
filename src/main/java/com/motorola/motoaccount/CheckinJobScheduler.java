package com.motorola.motoaccount;

/** Process-wide state of check-in scheduling: whether the job has been scheduled yet in this process. */
public final class CheckinJobScheduler {
    /** The lock object the scheduling state is read under. */
    public static final Object scheduleState = CheckinJobScheduler.class;
    public static boolean isFirstRun = true;

    private CheckinJobScheduler() {}
}
