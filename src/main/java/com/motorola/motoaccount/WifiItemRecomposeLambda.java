// Recompose block of one trusted network row: kind 1 reruns TrustedWifiScreens.TrustedWifiItem.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one TrustedWifiItem call: the network, view model, combined-trusted flag
 * and action callback. Compose can then rerun that row with the same values when its scope
 * restarts.
 */
public final class WifiItemRecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final GeofenceEvent wifi;
    public final TrustedNetworkViewModel viewModel;
    public final boolean isCombinedTrusted;
    public final ActionCallback onAction;
    public final int changed;
    public final int kind;

    public WifiItemRecomposeLambda(GeofenceEvent wifi, TrustedNetworkViewModel viewModel, boolean isCombinedTrusted, ActionCallback onAction, int changed, int kind) {
        this.wifi = wifi;
        this.viewModel = viewModel;
        this.isCombinedTrusted = isCombinedTrusted;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Only kind 1 is handled; any other kind throws IllegalArgumentException at the first
        // rerun.
        switch (this.kind) {
            case 1:
                // The composer given to invoke is passed through; the saved flags get bit 1 set
                // and go through updateChangedFlags.
                TrustedWifiScreens.TrustedWifiItem(this.wifi, this.viewModel, this.isCombinedTrusted, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("WifiItemRecomposeLambda kind " + this.kind);
        }
    }
}
