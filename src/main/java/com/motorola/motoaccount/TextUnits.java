package com.motorola.motoaccount;

/** Reads a packed Compose TextUnit: unit type in bits 32-39, float value in the low 32 bits. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long unitType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
