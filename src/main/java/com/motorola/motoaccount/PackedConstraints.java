// Packed Compose Constraints built the way the decompiled default-argument call does: a set mask bit keeps that bound's default.
package com.motorola.motoaccount;

public final class PackedConstraints {
    private PackedConstraints() {
    }

    /** Bits 1, 2, 4, 8 of defaults: minWidth 0, maxWidth unbounded, minHeight 0, maxHeight unbounded. */
    public static long create(int minWidth, int minHeight, int defaults) {
        int maxWidth = Integer.MAX_VALUE;
        int maxHeight = Integer.MAX_VALUE;
        return ConstraintsFactory.createConstraints((defaults & 1) != 0 ? 0 : minWidth, maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, maxHeight);
    }
}
