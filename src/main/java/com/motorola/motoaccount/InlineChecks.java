// Argument checks of the decompiled code.
package com.motorola.motoaccount;

public final class InlineChecks {
    private InlineChecks() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
