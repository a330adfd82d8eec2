/*
 * Holds ZERO, a compile-time int constant that javac inlines at each use.
 */
package com.motorola.motoaccount;

public abstract class ZeroConstants {
    public static final int ZERO = 0;

    static {
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
