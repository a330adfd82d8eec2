/*
 * Gives the pager a TargetedFlingBehavior that still exposes the SheetSnapProvider it was built
 * from. The constructor builds Compose's snap fling once from that provider, the decay spec and
 * the animation spec. Both performFling overloads hand every argument straight to it, so where a
 * fling stops is decided in SheetSnapProvider.
 */
package com.motorola.motoaccount;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The pager's snapping fling: the real snap fling behaviour over a SheetSnapProvider. */
public final class SheetFlingConfig implements TargetedFlingBehavior {
    public final SheetSnapProvider snapProvider;
    private final TargetedFlingBehavior behavior;

    public SheetFlingConfig(SheetSnapProvider snapProvider, DecayAnimationSpec decay, AnimationSpec animation) {
        this.snapProvider = snapProvider;
        this.behavior = SnapFlingBehaviorKt.snapFlingBehavior(snapProvider, decay, animation);
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Function1 onRemainingDistanceUpdated, Continuation continuation) {
        // Suspends until the fling has settled; the callback receives the distance still left as
        // the animation runs.
        return behavior.performFling(scope, initialVelocity, onRemainingDistanceUpdated, continuation);
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Continuation continuation) {
        // The result is the velocity left over after settling.
        return behavior.performFling(scope, initialVelocity, continuation);
    }
}
