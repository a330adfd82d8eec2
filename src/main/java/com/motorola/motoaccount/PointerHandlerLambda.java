// Pointer-input handlers chosen by kind: 5 feeds drag gestures to a DragObserver.
package com.motorola.motoaccount;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kind chooses the handler, and target is cast to whatever type that kind expects.
 */
public final class PointerHandlerLambda implements PointerInputEventHandler {
    private final int kind;
    private final Object target;

    public PointerHandlerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 5: {
                DragObserver observer = (DragObserver) target;
                // Each callback unpacks its Offset or hands on the packed Long. Every drag calls
                // change.consume() before reporting the delta, so other pointer handlers see the
                // move as already used. The suspend call runs until the pointer-input scope is
                // cancelled.
                return DragGestureDetectorKt.detectDragGestures(scope,
                        start -> { observer.onStart(start.getPackedValue()); return Unit.INSTANCE; },
                        () -> { observer.onStop(); return Unit.INSTANCE; },
                        () -> { observer.onCancel(); return Unit.INSTANCE; },
                        (change, delta) -> { change.consume(); observer.onDrag(((Offset) delta).getPackedValue()); return Unit.INSTANCE; },
                        continuation);
            }
            default:
                // Any kind other than 5 fails when the handler first runs, not when it is
                // constructed.
                throw new IllegalStateException("Unknown pointer handler kind " + kind);
        }
    }
}
