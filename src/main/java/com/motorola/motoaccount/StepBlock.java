package com.motorola.motoaccount;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A suspend block (a decompiled Kotlin suspend lambda) that runs one step without suspending. */
public abstract class StepBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    protected StepBlock(Continuation continuation) {
        super(2, continuation);
    }

    /** A fresh copy of this block for the continuation. */
    protected abstract StepBlock copy(Continuation continuation);

    protected abstract void step();

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return copy(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StepBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        step();
        return Unit.INSTANCE;
    }
}
