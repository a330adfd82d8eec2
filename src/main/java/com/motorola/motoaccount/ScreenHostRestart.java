/*
 * Re-runs MotoSecureUtils.ScreenHost with the navigator, modifier, content lambda and changed
 * flags captured when its restart scope was recorded. Compose calls invoke with the composer when
 * that scope is invalidated. The kind field guards the call.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MotoSecureUtils.ScreenHost (kind 5). */
public final class ScreenHostRestart implements Function2<Object, Object, Unit> {
    public final ScreenNavigator navigator;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ScreenHostRestart(ScreenNavigator navigator, Modifier modifier, ComposableLambda content, int changed, int kind) {
        this.navigator = navigator;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Any kind other than 5 throws IllegalArgumentException before anything is composed.
        if (kind != 5) {
            throw new IllegalArgumentException("ScreenHostRestart: no kind " + kind);
        }
        // changed | 1 forces the restarted ScreenHost to recompose instead of skipping.
        MotoSecureUtils.ScreenHost(navigator, modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
