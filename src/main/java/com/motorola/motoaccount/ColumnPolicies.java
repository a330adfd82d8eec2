// columnMeasurePolicy(arrangement, alignment) for the Kotlin helpers; hands on to RowLayouts.create.
package com.motorola.motoaccount;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    /**
     * Adds no logic of its own: arrangement, alignment, composer and changed flags go unchanged to
     * RowLayouts.create, so the column's measuring rules are whatever that method builds.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return RowLayouts.create(arrangement, alignment, composer, changed);
    }
}
