package com.motorola.motoaccount;

/** The tinted surface's content (ComposableIcons kind 20): none. */
final class m30 {
    static final d20 a = new d20(0, ComposableSingletons.CONTENT, false);
}
