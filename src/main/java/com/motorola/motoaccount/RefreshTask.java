package com.motorola.motoaccount;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reads the feature states again and recomputes the firmware verdict from the cached checks (on the main thread). */
public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeatureIntentHelper helper;
    /** Whether the firmware repository also flags that a refresh was requested. */
    public final boolean callBack;

    public RefreshTask(Continuation continuation, FeatureIntentHelper helper, boolean callBack) {
        super(2, continuation);
        this.helper = helper;
        this.callBack = callBack;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshTask(continuation, helper, callBack);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        helper.featuresRepository.load();
        helper.firmwareRepository.refreshSecurityState(callBack);
        return Unit.INSTANCE;
    }
}
