/*
 * Adapts a ComposableLambda that takes a screen key into the (Composer, changed) function Compose
 * calls for a content slot, with the key bound at construction. Only kind 18 is handled; any other
 * kind throws when the function is invoked, not when it is built.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 18: composes the host's content for one screen key. */
public final class ItemContentLambda implements Function2<Object, Object, Unit> {
    public final ComposableLambda content;
    public final ScreenKey key;
    public final int kind;

    public ItemContentLambda(ComposableLambda content, ScreenKey key, int kind) {
        this.content = content;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        if (kind != 18) {
            throw new IllegalArgumentException("ItemContentLambda: no kind " + kind);
        }
        Composer c = (Composer) composer;
        // When bits 0 and 1 equal 2, no argument has changed, so if the composer allows skipping,
        // the whole group is skipped and not recomposed.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            content.invoke(key, c, 0);
        }
        return Unit.INSTANCE;
    }
}
