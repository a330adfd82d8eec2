/*
 * Delayed task that hands its queued task to the dispatcher when it runs. The long is passed to
 * the base class, and toString appends the dispatcher to the base description.
 */
package com.motorola.motoaccount;

public final class ScheduledDispatch extends DelayedTask {
    public final QueuedTask task;
    public final TaskDispatcher dispatcher;

    public ScheduledDispatch(QueuedTask queuedTask, long j, TaskDispatcher taskDispatcher) {
        super(j);
        this.task = queuedTask;
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.task);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
