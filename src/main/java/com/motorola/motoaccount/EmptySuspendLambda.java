/*
 * A suspend block with an empty body. Invoking it builds a fresh instance through create and runs
 * invokeSuspend, which rethrows a failed result and otherwise returns UnitResult.INSTANCE without
 * suspending.
 */
package com.motorola.motoaccount;

public final class EmptySuspendLambda extends SuspendBlock implements TwoArgFunction {

    public EmptySuspendLambda(int arity, ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((EmptySuspendLambda) create((ScrollReceiver) receiver, (ContinuationRef) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        return new EmptySuspendLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        SecurityHubUtils3.throwIfFailure(result);
        return UnitResult.INSTANCE;
    }
}
