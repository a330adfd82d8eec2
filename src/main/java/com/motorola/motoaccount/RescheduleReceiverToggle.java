/*
 * Suspend lambda that turns WorkManager's RescheduleReceiver component on or off according to the
 * Boolean it is invoked with. Each invoke builds a fresh instance through create, which stores the
 * flag. It then runs invokeSuspend at once and returns Unit without suspending.
 */
package com.motorola.motoaccount;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.motorola.motoaccount.minified.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RescheduleReceiverToggle extends SuspendLambda implements Function2 {
    public final Context $context;
    public boolean enabled;

    public RescheduleReceiverToggle(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RescheduleReceiverToggle rescheduleReceiverToggle = new RescheduleReceiverToggle(this.$context, continuation);
        // The argument must be a Boolean; a null value fails on unboxing.
        rescheduleReceiverToggle.enabled = ((Boolean) obj).booleanValue();
        return rescheduleReceiverToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = ((Boolean) obj).booleanValue();
        RescheduleReceiverToggle rescheduleReceiverToggle = (RescheduleReceiverToggle) create(Boolean.valueOf(value), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit as its input, so the toggle happens during
        // invoke.
        rescheduleReceiverToggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SecurityHubUtils3.throwIfFailure(obj);
        // Uses the flag saved by create, not the argument passed to invokeSuspend.
        ComponentToggler.setEnabled(this.$context, RescheduleReceiver.class, this.enabled);
        return Unit.INSTANCE;
    }
}
