package com.motorola.motoaccount;

/** Kotlin's String.startsWith(prefix) (case-sensitive) for Java callers. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String str, String prefix) {
        return kotlin.text.StringsKt.startsWith(str, prefix, false);
    }
}
