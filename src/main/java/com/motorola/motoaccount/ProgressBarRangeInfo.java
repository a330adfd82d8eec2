/*
 * Immutable pair of a current float value and a gz range, with a fixed steps count of 0 that shows
 * up only in the hash and the text form.
 */
package com.motorola.motoaccount;

public final class ProgressBarRangeInfo {
    public final float current;
    public final gz range;
    /**
     * Shared instance with current 0 and a range built from 0 and 0.
     */
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, new gz(0.0f, 0.0f));

    public ProgressBarRangeInfo(float current, gz range) {
        this.current = current;
        this.range = range;
        // Fields are assigned first, but a NaN current still throws, so no instance with NaN
        // current escapes the constructor.
        if (Float.isNaN(current)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    public final gz getRange() {
        return this.range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo other = (ProgressBarRangeInfo) obj;
            // current is compared with ==, so two instances are equal only if their floats match
            // numerically and their ranges are equal.
            if (this.current == other.current && this.range.equals(other.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds current, then range, then the constant steps value 0, each step multiplying by 31.
        return (((Float.hashCode(this.current) * 31) + this.range.hashCode()) * 31) + 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        sb.append(0);
        sb.append(')');
        return sb.toString();
    }
}
