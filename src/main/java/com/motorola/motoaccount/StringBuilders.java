package com.motorola.motoaccount;

/** StringBuilder helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends value and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
