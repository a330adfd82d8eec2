// A WorkManager Operation: its state as LiveData and its result as a future.
package com.motorola.motoaccount;

import androidx.lifecycle.LiveData;
import androidx.work.Operation;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Neither runs nor changes the operation. It only hands out the state LiveData and result future
 * it was built with.
 */
public final class TracedFlow implements Operation {
    /**
     * IN_PROGRESS is the state an operation reports before its block has finished.
     */
    public static final Operation.State initialState = Operation.IN_PROGRESS;

    private final LiveData<Operation.State> state;
    private final ListenableFuture<Operation.State.SUCCESS> result;

    public TracedFlow(LiveData<Operation.State> state, ListenableFuture<Operation.State.SUCCESS> result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public LiveData<Operation.State> getState() {
        // Returns the same LiveData on each call, so all observers watch one stream.
        return this.state;
    }

    @Override
    public ListenableFuture<Operation.State.SUCCESS> getResult() {
        return this.result;
    }
}
