/*
 * Restart block that Compose keeps for TipScreenKt.MainScreenContent's recompose scope. It holds
 * the last call's tips, helper, activity and changed flags, so that scope alone can be rerun with
 * the same arguments. kind picks the body, and 7 is the only kind handled.
 */
package com.motorola.motoaccount;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TipScreenKt.MainScreenContent (kind 7): recomposes it with the captured arguments. */
public final class MainScreenContentRestart implements Function2 {
    public final ArrayList tips;
    public final FeatureIntentHelper helper;
    public final ComponentActivity activity;
    public final int changed;
    public final int kind;

    public MainScreenContentRestart(ArrayList tips, FeatureIntentHelper helper, ComponentActivity activity, int changed, int kind) {
        this.tips = tips;
        this.helper = helper;
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind other than 7 throws instead of recomposing the wrong body.
        if (kind != 7) {
            throw new IllegalArgumentException("MainScreenContentRestart: no kind " + kind);
        }
        // ORing 1 sets the lowest changed bit, which Compose's restart path uses to force the call
        // to run instead of skipping it. updateChangedFlags then adapts the flags for the restart.
        TipScreenKt.MainScreenContent(tips, helper, activity, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
