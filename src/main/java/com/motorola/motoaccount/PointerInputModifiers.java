// Modifier.pointerInput(key, handler) as the decompiled code calls it.
package com.motorola.motoaccount;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/**
 * Static bridge that lets Java call Compose's pointerInput extension with a single key.
 */
public final class PointerInputModifiers {
    private PointerInputModifiers() {}

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        // Delegates unchanged, so Compose restarts the handler whenever key differs from the key
        // at the previous composition.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
