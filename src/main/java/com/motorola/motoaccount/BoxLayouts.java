package com.motorola.motoaccount;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** create(alignment, propagateMinConstraints): the real Box measure policy (cached for the common alignments). */
public final class BoxLayouts {
    private BoxLayouts() {}

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
