package com.motorola.motoaccount;

import androidx.compose.runtime.internal.ComposableLambda;

/** One screen of a transition: its key and the content that hosts it. */
public final class ScreenTransitionItem {
    public final ScreenKey key;
    public final ComposableLambda content;

    public ScreenTransitionItem(ScreenKey key, ComposableLambda content) {
        this.key = key;
        this.content = content;
    }
}
