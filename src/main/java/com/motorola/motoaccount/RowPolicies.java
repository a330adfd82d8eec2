// rowMeasurePolicy(arrangement, alignment) for the Kotlin helpers; hands on to HorizontalLayouts.create.
package com.motorola.motoaccount;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Only forwards its call. The composer and the changed flags pass through unchanged, so the call
 * must happen during composition like any remembered measure policy.
 */
public final class RowPolicies {
    private RowPolicies() {}

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return HorizontalLayouts.create(arrangement, alignment, composer, changed);
    }
}
