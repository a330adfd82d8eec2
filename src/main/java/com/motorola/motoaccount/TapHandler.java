// Pointer-input handlers: kind 6 runs the row's action on each tap.
package com.motorola.motoaccount;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Each kind selects one gesture handler when invoked; only kind 6 is handled, and any other kind
 * throws IllegalArgumentException.
 */
public final class TapHandler implements PointerInputEventHandler {
    public final int kind;
    public final Function0 action;

    public TapHandler(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 6:
                // No double-tap or long-press handler, and a press handler that does nothing.
                Function3 noPress = (pressScope, offset, cont) -> Unit.INSTANCE;
                // The tap offset is ignored: every tap runs action, wherever it lands, and the
                // lambda's result is always Unit.
                Function1 onTap = offset -> {
                    this.action.invoke();
                    return Unit.INSTANCE;
                };
                return TapGestureDetectorKt.detectTapGestures(scope, null, null, noPress, onTap, continuation);
            default:
                throw new IllegalArgumentException("TapHandler kind " + this.kind);
        }
    }
}
