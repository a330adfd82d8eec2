// Content colour of the filled scan-now button: white (a packed Compose Color).
package com.motorola.motoaccount;

public final class ColorActive {
    private ColorActive() {}

    public static final long contentColor = 0xFFFFFFFF00000000L;
}
