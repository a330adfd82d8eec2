package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the content of one transition item. The item of the current key shows its screen; once it
 * is on screen, items of keys that are no longer current are dropped and the host recomposes.
 */
public final class TransitionItemLambda implements Function3<Object, Object, Object, Unit> {
    public final ScreenKey itemKey;
    public final ScreenKey targetKey;
    public final List keys;
    public final ScreenTransitionState state;
    public final int kind;

    public TransitionItemLambda(ScreenKey itemKey, ScreenKey targetKey, List keys, ScreenTransitionState state, int kind) {
        this.itemKey = itemKey;
        this.targetKey = targetKey;
        this.keys = keys;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object content, Object composerObj, Object changed) {
        if (kind != 1) {
            throw new IllegalArgumentException("TransitionItemLambda: no kind " + kind);
        }
        Composer composer = (Composer) composerObj;
        if (Intrinsics.areEqual(itemKey, state.currentKey)) {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
            EffectsKt.SideEffect(() -> {
                ArrayList items = state.items;
                boolean removed = items.removeIf(item -> !Intrinsics.areEqual(((ScreenTransitionItem) item).key, state.currentKey));
                if (removed && state.scope != null) {
                    state.scope.invalidate();
                }
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
