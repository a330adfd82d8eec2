/*
 * A float rectangle whose edges are stored as given, with no check that left <= right or top <=
 * bottom; toString prints them in the order left, top, right, bottom, for example BoundsRect(0.0,
 * 0.0, 10.0, 5.0).
 */
package com.motorola.motoaccount;

/** A rectangle in float pixels. */
public final class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "BoundsRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
