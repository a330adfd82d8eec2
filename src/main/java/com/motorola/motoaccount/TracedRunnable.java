// The body of a traced operation (WorkManager's launchOperation): runs the block in a trace section, then publishes SUCCESS or FAILURE.
package com.motorola.motoaccount;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;
import androidx.work.TracerKt;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The block's outcome goes to both state and future, so LiveData observers and callers waiting on
 * the future see the same result.
 */
public final class TracedRunnable implements Runnable {
    public final Executor executor;
    public final Tracer tracer;
    public final String label;
    public final Function0 block;
    public final MutableLiveData state;
    /**
     * Each instance gets its own future, and run resolves it exactly once with either SUCCESS or
     * the failure cause.
     */
    public final ResolvableFuture<Operation.State.SUCCESS> future = ResolvableFuture.create();

    public TracedRunnable(Executor executor, Tracer tracer, String label, Function0 block, MutableLiveData state) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.state = state;
    }

    @Override
    public void run() {
        // The tracer section named label covers both the block and the publishing of its result.
        TracerKt.traced(this.tracer, this.label, () -> {
            try {
                this.block.invoke();
                // postValue can be called from the executor's thread, and the LiveData value
                // arrives on the main thread later. The future, by contrast, resolves at once.
                this.state.postValue(Operation.SUCCESS);
                this.future.set(Operation.SUCCESS);
            } catch (Throwable t) {
                this.state.postValue(new Operation.State.FAILURE(t));
                this.future.setException(t);
            }
            return Unit.INSTANCE;
        });
    }
}
