/*
 * Records the time of an animation frame for a caller that awaits it. sync suspends on the frame
 * clock through withFrameNanos and writes the frame's nanosecond time into the owner's lastTime.
 * It is written as an explicit coroutine state machine, with SuspendContinuation holding the label
 * and result across the suspension.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Frame-driven animation state: lastTime is the time of the last frame it saw (nanoseconds). */
public final class SecureLockSyncer {
    /**
     * Long.MIN_VALUE means no frame has been seen yet.
     */
    public long lastTime = Long.MIN_VALUE;

    /** Suspends until the next frame and records its time in lastTime. */
    public static Object sync(SecureLockSyncer owner, Continuation continuation) {
        SuspendContinuation frame;
        // A continuation with the high bit set is this call being resumed: the bit is cleared and
        // its saved label reused; any other continuation gets a fresh frame at label 0.
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).suspendFlags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.suspendFlags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(owner, continuation);
        }
        switch (frame.suspendFlags) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.suspendFlags = 1;
                // withFrameNanos needs a MonotonicFrameClock in the coroutine context; if it
                // returns COROUTINE_SUSPENDED, the resume re-enters at label 1.
                Object r = MonotonicFrameClockKt.withFrameNanos(time -> {
                    owner.lastTime = time;
                    return Unit.INSTANCE;
                }, frame);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return r;
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
