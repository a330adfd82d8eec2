/*
 * Feeds each step of a fling animation into a scroll dispatcher. It cancels the fling once the
 * content cannot move further in the step's direction or scrolling is disabled.
 */
package com.motorola.motoaccount;

public final class FlingAnimationAdapter implements androidx.compose.foundation.gestures.ScrollScope {
    public final ScrollDispatcher decaySpec;
    public final FlingScrollState scrollState;

    public FlingAnimationAdapter(FlingScrollState scrollState, ScrollDispatcher decaySpec) {
        this.scrollState = scrollState;
        this.decaySpec = decaySpec;
    }

    @Override
    public final float scrollBy(float delta) {
        FlingScrollState scrollState = this.scrollState;
        // A zero delta always passes. A positive delta needs forward room and a negative one
        // backward room, and every nonzero delta needs enabledState true; otherwise
        // AnimationCancelledException stops the animation.
        if (Math.abs(delta) != 0.0f && ((delta > 0.0f && !scrollState.scrollableState.getCanScrollForward()) || ((delta < 0.0f && !scrollState.scrollableState.getCanScrollBackward()) || !((Boolean) scrollState.enabledState.current()).booleanValue()))) {
            throw new AnimationCancelledException("The fling animation was cancelled", 0);
        }
        // The delta becomes an offset, reversed when needed, and is dispatched with the constant
        // 2. The consumed amount is then turned back into a float and reversed again, so the
        // caller sees it in its own direction.
        long offset = scrollState.reverseOffsetIfNeeded(scrollState.toOffset(delta));
        return scrollState.reverseIfNeeded(scrollState.toFloat(this.decaySpec.dispatchScroll(2, offset)));
    }
}
