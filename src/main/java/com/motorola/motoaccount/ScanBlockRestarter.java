// Recompose blocks of the scan cards: kind 0 reruns SecurityHubUtils.ScanStatusBlock, kind 1 ScanSummaryBlock.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.motorola.securityhub.ui.viewmodel.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanBlockRestarter implements Function2<Composer, Integer, Unit> {
    public final MainActivityViewModel viewModel;
    public final int changed;
    public final int kind;

    public ScanBlockRestarter(MainActivityViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in bit 1 forces the block to recompose; for example, changed 0 becomes 1.
        // updateChangedFlags then turns the caller's saved flags into flags valid for a restarted
        // group.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only kind 0 reruns the status block; every other kind takes the summary branch.
        if (this.kind == 0) {
            SecurityHubUtils.ScanStatusBlock(this.viewModel, composer, flags);
        } else {
            SecurityHubUtils.ScanSummaryBlock(this.viewModel, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
