/*
 * Cancels a scheduled future when its done callback fires.
 */
package com.motorola.motoaccount;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements DoneCallback {
    public final ScheduledFuture future;

    public DisposableFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void onDone() {
        // Passing false lets a run already in progress finish and stops only pending executions.
        // Cancelling a future that has already completed has no effect.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
