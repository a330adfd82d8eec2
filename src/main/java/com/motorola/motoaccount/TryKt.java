package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

/** Out-of-line pieces of compiled Compose/Kotlin code: closing one replace group and opening the next, a StringBuilder seeded with a string. */
public final class TryKt {
    private TryKt() {}

    /** Ends the open replace group, starts one with key and returns its first remembered slot. */
    public static Object endAndStartReplaceGroup(int key, Composer composer, boolean unused) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static StringBuilder stringBuilderOf(String str) {
        return new StringBuilder(str);
    }
}
