/*
 * Suspend lambda whose body returns `Choreographer.getInstance()`, the choreographer of the thread
 * that runs it. `invoke` builds a fresh instance through `create` and calls `invokeSuspend`
 * directly, and that body never suspends.
 */
package com.motorola.motoaccount;

import android.view.Choreographer;

import com.motorola.motoaccount.minified.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerInstanceCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each call produces a new lambda bound to the given
        // continuation, with arity 2.
        return new ChoreographerInstanceCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoreographerInstanceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, it is rethrown before the choreographer is
        // read.
        ResultUtils.throwOnFailure(obj);
        return Choreographer.getInstance();
    }

    public ChoreographerInstanceCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
