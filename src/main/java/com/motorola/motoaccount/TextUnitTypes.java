package com.motorola.motoaccount;

/** Compares TextUnit unit types (0 unspecified, 1L<<32 sp, 2L<<32 em). */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
