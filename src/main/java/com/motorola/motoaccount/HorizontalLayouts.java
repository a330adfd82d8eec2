/*
 * Passes the arrangement, alignment, composer and changed flags straight to Compose's
 * RowKt.rowMeasurePolicy and returns its remembered row measure policy.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** create(horizontal arrangement, vertical alignment): the real remembered row measure policy. */
public final class HorizontalLayouts {
    /**
     * Static helper only; it has no instances.
     */
    private HorizontalLayouts() {}

    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
