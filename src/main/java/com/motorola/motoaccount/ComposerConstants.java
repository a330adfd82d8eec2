package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

/** EMPTY: the real runtime's "slot never written" sentinel, compared by identity with rememberedValue(). */
public final class ComposerConstants {
    private ComposerConstants() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
