/*
 * Immutable value for one text run. It holds the start and end offsets and whether the run is
 * right-to-left. Equality compares all three fields, and the hash uses the same three.
 */
package com.motorola.motoaccount;

public final class BidiRun {

    public final int start;
    public final int end;
    public final boolean isRtl;

    /**
     * The argument order is start, isRtl, end, which differs from the field order, so callers must
     * not swap end and isRtl.
     */
    public BidiRun(int start, boolean isRtl, int end) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        if (this.isRtl != bidiRun.isRtl) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds start, then end, each with multiplier 31, and then adds the isRtl hash. It uses
        // exactly the fields that equals compares.
        return Boolean.hashCode(this.isRtl) + ComposeRememberHelper.hashStep(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ')';
    }
}
