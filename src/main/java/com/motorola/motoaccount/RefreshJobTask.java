/*
 * A coroutine state machine. Label 0 starts the suspending firmware refresh, and label 1 is the
 * resumption after that call suspends. Both paths then log the security state. create makes a
 * fresh instance for each launch, so label starts at 0 every time.
 */
package com.motorola.motoaccount;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs every firmware security check again (suspending), then logs the resulting states. */
public final class RefreshJobTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeatureIntentHelper helper;
    private int label;

    public RefreshJobTask(FeatureIntentHelper helper, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshJobTask(helper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and starts it with Unit, the usual SuspendLambda
        // entry.
        return ((RefreshJobTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before the call, so a resume after suspension enters case 1 and
                // does not run the refresh again.
                label = 1;
                if (helper.firmwareRepository.refreshSecurityStatus(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume obj carries the refresh's result; a failure is rethrown here and
                // logging is skipped.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the refresh finished without suspending and after it resumed.
        helper.logSecurityState();
        return Unit.INSTANCE;
    }
}
