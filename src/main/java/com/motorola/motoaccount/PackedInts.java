package com.motorola.motoaccount;

/** Two ints packed in a long (x in the high 32 bits, y in the low); DEFAULT is the zero pair. */
public final class PackedInts {
    public static final int DEFAULT = 0;

    private PackedInts() {}
}
