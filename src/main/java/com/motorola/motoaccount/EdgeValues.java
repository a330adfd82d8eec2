/*
 * Immutable value holding four edge floats plus an elevation, with equality and hashing computed
 * over all five fields.
 */
package com.motorola.motoaccount;

public final class EdgeValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final float elevation;

    public EdgeValues(float start, float top, float end, float bottom, float elevation) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof EdgeValues)) {
            return false;
        }
        EdgeValues edgeValues = (EdgeValues) obj;
        // Each pair of fields goes through Dp.a rather than ==, and the result is true only when
        // all five calls return true; evaluation stops at the first false.
        return Dp.a(this.start, edgeValues.start) &&
                Dp.a(this.top, edgeValues.top) &&
                Dp.a(this.end, edgeValues.end) &&
                Dp.a(this.bottom, edgeValues.bottom) &&
                Dp.a(this.elevation, edgeValues.elevation);
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with the hash of start times 31, folds in top, end and bottom in that
        // order through combineHash with 31 as the last argument, then adds the hash of elevation
        // without a further multiply.
        return Float.hashCode(elevation) +
                ComposeRecompose.combineHash(this.bottom,
                        ComposeRecompose.combineHash(this.end,
                                ComposeRecompose.combineHash(this.top,
                                        Float.hashCode(this.start) * 31,
                                        31), 31), 31);
    }
}
