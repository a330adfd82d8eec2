/*
 * Packs Integer.MIN_VALUE into both 32-bit halves of one long.
 */
package com.motorola.motoaccount;

public abstract class PackedIntBounds {

    public static final long MIN_INT_PACKED;

    static {
        long min = Integer.MIN_VALUE;
        // The mask blocks sign extension in the low half. For example, 0x80000000 low OR
        // 0x80000000 shifted high gives 0x8000000080000000.
        long packed = (min & 4294967295L) | (min << 32);
        MIN_INT_PACKED = packed;
    }
}
