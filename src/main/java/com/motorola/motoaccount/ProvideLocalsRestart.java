/*
 * Compose calls invoke with a composer when the scope must recompose. It reruns
 * MotoSecureUtils.ProvideCompositionLocals with the key, modifier, content and flags captured at
 * the first run.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MotoSecureUtils.ProvideCompositionLocals (kind 7). */
public final class ProvideLocalsRestart implements Function2<Object, Object, Unit> {
    public final ScreenKey key;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ProvideLocalsRestart(ScreenKey key, Modifier modifier, ComposableLambda content, int changed, int kind) {
        this.key = key;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Only kind 7 is handled; any other kind throws, so creators must pass 7.
        if (kind != 7) {
            throw new IllegalArgumentException("ProvideLocalsRestart: no kind " + kind);
        }
        // changed | 1 sets the lowest bit, which Compose reads as forcing recomposition.
        // updateChangedFlags then adapts the captured flags for the restarted call.
        MotoSecureUtils.ProvideCompositionLocals(key, modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
