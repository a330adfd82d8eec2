/*
 * Holds two fixed size limits and a test for negligible floats.
 */
package com.motorola.motoaccount;

public abstract class FloatUtils {
    public static final float MAX_SIZE_LIMIT;
    public static final float MIN_SIZE_LIMIT;

    static {
        MAX_SIZE_LIMIT = 6;
        MIN_SIZE_LIMIT = 1;
    }

    /**
     * NaN counts as negligible; 0.49 gives true and -0.5 gives false.
     */
    public static final boolean isNegligible(float f) {
        if (Float.isNaN(f)) {
            return true;
        }
        return Math.abs(f) < 0.5f;
    }
}
