/*
 * Adapts the platform SegmentFinder by forwarding each boundary query and its offset to the
 * wrapped SegmentBoundaries and returning its answer unchanged. Boundary behavior, including what
 * happens when no boundary exists, is decided by that object.
 */
package com.motorola.motoaccount;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
    public final SegmentBoundaries boundaries;

    public TextSegmentFinder(SegmentBoundaries boundaries) {
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(int i) {
        return this.boundaries.nextEnd(i);
    }

    public final int nextStartBoundary(int i) {
        return this.boundaries.nextStart(i);
    }

    public final int previousEndBoundary(int i) {
        return this.boundaries.previousEnd(i);
    }

    public final int previousStartBoundary(int i) {
        return this.boundaries.previousStart(i);
    }
}
