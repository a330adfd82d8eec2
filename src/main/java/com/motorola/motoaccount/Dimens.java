// The base dimension that ColorTokens initialises with it: no extra offset.
package com.motorola.motoaccount;

public final class Dimens {
    public static final float value = 0.0f;

    private Dimens() {
    }
}
