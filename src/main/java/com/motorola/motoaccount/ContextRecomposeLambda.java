// Recompose block of a composable taking a context: kind 7 reruns TrustedWifiScreens.AddTrustedWifiButton.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for a composable whose only parameter is the context; the runtime supplies the
 * composer when it reruns it.
 */
public final class ContextRecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final Context context;
    public final int changed;
    public final int kind;

    public ContextRecomposeLambda(Context context, int changed, int kind) {
        this.context = context;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 7:
                // Unlike ContextIndexedLambda, the forced flags go through updateChangedFlags
                // before being passed on instead of being handed over raw.
                TrustedWifiScreens.AddTrustedWifiButton(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // An unknown kind throws only when a recomposition runs this block, not when it is
                // built.
                throw new IllegalArgumentException("ContextRecomposeLambda kind " + this.kind);
        }
    }
}
