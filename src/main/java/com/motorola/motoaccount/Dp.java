/*
 * Wraps a float with value equality, ordering and a text form. Equality and ordering both go
 * through Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode agrees with equals.
 */
package com.motorola.motoaccount;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * Compares raw floats the same way equals compares two wrapped values, with no boxing.
     */
    public static final boolean areEqual(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    /**
     * NaN prints as Dp.Unspecified, and any other value prints with a .dp suffix, so 4.0 gives
     * "4.0.dp".
     */
    public static String dpToString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-Dp argument throws ClassCastException.
        float f = ((Dp) obj).value;
        return Float.compare(this.value, f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dp) {
            float f = ((Dp) obj).value;
            if (Float.compare(this.value, f) == 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return dpToString(this.value);
    }
}
