/*
 * Bundles what is needed to track delayed work: a scheduler, a time source, an executor, and a map
 * of pending entries that starts out empty.
 */
package com.motorola.motoaccount;

import java.util.HashMap;

public final class DelayedWorkTracker {
    /**
     * The log tag is built with the log manager's prefix helper, so it carries the shared prefix.
     */
    public static final String TAG = LogManager.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final MultiRoleHolder timeProvider;
    /**
     * A raw `HashMap` created empty by the constructor; the field is final, so the map itself is
     * never replaced.
     */
    public final HashMap pendingWork;
    public final WorkExecutor executor;

    public DelayedWorkTracker(WorkScheduler scheduler, MultiRoleHolder timeProvider, WorkExecutor executor) {
        this.scheduler       = scheduler;
        this.timeProvider    = timeProvider;
        this.executor        = executor;
        this.pendingWork     = new HashMap();
    }
}
