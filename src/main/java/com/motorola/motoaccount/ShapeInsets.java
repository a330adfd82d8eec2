// Insets used when building shapes, in dp.
package com.motorola.motoaccount;

public final class ShapeInsets {
    /** How far a rectangle shape reaches past the left and right edges. */
    public static final float HORIZONTAL_OVERHANG = 4.0f;

    private ShapeInsets() {
    }
}
