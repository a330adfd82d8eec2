// Checks on a packed TextRange (start in the high 32 bits, end in the low).
package com.motorola.motoaccount;

public final class SelectionChecks {
    private SelectionChecks() {
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }
}
