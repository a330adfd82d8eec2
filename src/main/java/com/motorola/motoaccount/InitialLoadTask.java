package com.motorola.motoaccount;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The main view model's first load (on a worker thread): the feature states and whether Safety Center is on. */
public final class InitialLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeatureIntentHelper helper;

    public InitialLoadTask(FeatureIntentHelper helper, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadTask(helper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialLoadTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Safety Center is on when its screen resolves; the settings intents then use its actions.
        helper.isSafetyCenterEnabled = helper.isIntentResolvable(new Intent("android.intent.action.SAFETY_CENTER"));
        helper.featuresRepository.load();
        return Unit.INSTANCE;
    }
}
