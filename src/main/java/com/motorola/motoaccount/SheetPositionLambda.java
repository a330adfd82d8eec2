package com.motorola.motoaccount;

import androidx.compose.foundation.pager.PagerLayoutInfo;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

/** Kind 4: the distance in pixels from one page to the next of a pager (page size plus spacing). */
public final class SheetPositionLambda implements Function0<Float> {
    public final int kind;
    public final PagerState state;
    public final LayoutDirection direction;

    public SheetPositionLambda(int kind, PagerState state, LayoutDirection direction) {
        this.kind = kind;
        this.state = state;
        this.direction = direction;
    }

    @Override
    public Float invoke() {
        if (kind != 4) {
            throw new IllegalArgumentException("SheetPositionLambda: no kind " + kind);
        }
        PagerLayoutInfo info = state.getLayoutInfo();
        return (float) (info.getPageSize() + info.getPageSpacing());
    }
}
