/*
 * Value wrapper for a float multiplier, whose text form is BaselineShift(multiplier=...).
 */
package com.motorola.motoaccount;

public final class ShiftMultiplier {
    public final float multiplier;

    public ShiftMultiplier(float f) {
        this.multiplier = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ShiftMultiplier)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.multiplier, ((ShiftMultiplier) obj).multiplier) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
