/*
 * Runnable that forwards to one of two static ScheduledWork entry points. A flags value of 0 runs
 * runMain on the target, and any other value runs runAlternate.
 */
package com.motorola.motoaccount;

public final class DispatchRunnable implements Runnable {
    public final int flags;
    public final ScheduledWork target;

    public DispatchRunnable(ScheduledWork target, int flags) {
        this.flags = flags;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.flags) {
            case 0:
                ScheduledWork.runMain(this.target);
                break;
            default:
                ScheduledWork.runAlternate(this.target);
                break;
        }
    }
}
