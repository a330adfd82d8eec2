/*
 * Wraps an upstream Flow so that each collection passes through a CollectorWrapper, which shares a
 * last-value holder with this collect call.
 */
package com.motorola.motoaccount;

public final class DistinctUntilChangedFlow implements Flow {
    public final Flow $this_distinctUntilChanged;

    public DistinctUntilChangedFlow(Flow flow) {
        this.$this_distinctUntilChanged = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {

        TokenHolder lastValue = new TokenHolder();
        // Each collect call gets a new holder, so separate collections never share a last value.
        lastValue.value = HttpClient.UNSET;
        Object result = this.$this_distinctUntilChanged.collect(new CollectorWrapper(this, lastValue, flowCollector), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
