// Recompose block of a composable taking the trusted-network view model: kind 12 reruns TrustedWifiScreens.TrustedWifiContent.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one TrustedWifiContent call, so Compose can rerun it with the same view
 * model and state when that scope restarts.
 */
public final class ViewModelRecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final TrustedNetworkViewModel viewModel;
    public final int changed;
    public final int kind;
    public final MutableState state;

    public ViewModelRecomposeLambda(TrustedNetworkViewModel viewModel, int changed, int kind, MutableState state) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Only kind 12 is handled; any other kind throws IllegalArgumentException at the first
        // rerun.
        switch (this.kind) {
            case 12:
                // The composer given to invoke is passed through; the saved flags get bit 1 set
                // and go through updateChangedFlags.
                TrustedWifiScreens.TrustedWifiContent(this.viewModel, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ViewModelRecomposeLambda kind " + this.kind);
        }
    }
}
