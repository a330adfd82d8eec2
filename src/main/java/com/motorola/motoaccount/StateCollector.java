/*
 * Coroutine body that reads a loaded security state and reports its level code on a channel, or
 * flags loading and reports -1 when no level is available. create copies the three captured fields
 * into a new instance for a given continuation, and invoke runs that copy at once with Unit.a as
 * the resume value.
 */
package com.motorola.motoaccount;

import kotlinx.coroutines.CoroutineScope;

public final class StateCollector extends SuspendLambda implements Function2 {
    public final MutableState stateHolder;
    public final MutableState loadingState;
    public final Channel channel;

    public StateCollector(
            MutableState mutableState, MutableState mutableState2,
            Channel channel, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = mutableState;
        this.loadingState = mutableState2;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        return new StateCollector(this.stateHolder, this.loadingState,
                this.channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollector) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No path returns the suspended marker, so the body completes in one step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SecurityHubUtils3.throwIfFailure(obj);
        StateCollector stateCollector = this;
        LoadedState value = (LoadedState) this.stateHolder.getValue();
        Channel channel = stateCollector.channel;
        MutableState mutableState = stateCollector.loadingState;
        // The state is read again before use; if it has become null in between, control falls
        // through to the loading path.
        if (value != null) {
            LoadedState value2 = (LoadedState) stateCollector.stateHolder
                    .getValue();
            Integer valueOf = null;
            if (value2 != null) {
                SecurityLevel level = value2.level;
                valueOf = new Integer(level.code);
            }
            // Example: a state whose level code is 2 sets loading to false and passes 2 to
            // channel.t; a null state sets loading to true and passes -1.
            if (valueOf != null) {
                mutableState.setValue(Boolean.FALSE);
                LoadedState value3 = (LoadedState) stateCollector.stateHolder.getValue();
                Integer valueOf2 = null;
                if (value3 != null) {
                    SecurityLevel level2 = value3.level;
                    valueOf2 = new Integer(level2.code);
                }
                Intrinsics.w(valueOf2);
                channel.t(valueOf2);
                return Unit.a;
            }
        }
        this.loadingState.setValue(Boolean.TRUE);
        this.channel.t(-1);
        return Unit.a;
    }
}
