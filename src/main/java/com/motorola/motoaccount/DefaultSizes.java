/*
 * Exposes ThicknessTokens.value as DEFAULT_ELEVATION, read once at class initialization.
 */
package com.motorola.motoaccount;

public abstract class DefaultSizes {
    public static final float DEFAULT_ELEVATION;

    static {
        float value = ThicknessTokens.value;
        DEFAULT_ELEVATION = value;
    }
}
