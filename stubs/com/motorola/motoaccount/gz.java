// Stands for Kotlin's closed float range (minified gz), that ProgressBarRangeInfo holds: hands on to
// the range that kotlin.ranges builds, for its bounds, equality, hash and text.
package com.motorola.motoaccount;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class gz {
    public final ClosedFloatingPointRange range;

    public gz(float start, float endInclusive) {
        this.range = RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof gz && this.range.equals(((gz) obj).range);
    }

    @Override
    public int hashCode() {
        return this.range.hashCode();
    }

    @Override
    public String toString() {
        return this.range.toString();
    }
}
