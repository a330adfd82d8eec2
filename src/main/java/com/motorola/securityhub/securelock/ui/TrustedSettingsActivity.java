/*
 * Compose screen that sets its content in onCreate from TrustedSettingsContent with this activity,
 * and keeps one lazily built TrustedNetworkViewModel.
 */
package com.motorola.securityhub.securelock.ui;

import android.os.Bundle;

import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeHelpers;
import kotlin.jvm.internal.Reflection;
import com.motorola.motoaccount.TrustedNetworkViewModel;
import com.motorola.motoaccount.TrustedSettingsContent;
import com.motorola.motoaccount.TrustedSettingsViewModelSource;
import androidx.lifecycle.ViewModelLazy;

public final class TrustedSettingsActivity extends Hilt_TrustedSettingsActivity {
    public final ViewModelLazy geofenceViewModel$delegate;

    public TrustedSettingsActivity() {
        // Sources 1, 0 and 2 are the store, factory and extras producers; no view model exists
        // until getValue is first called.
        geofenceViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrustedNetworkViewModel.class), new TrustedSettingsViewModelSource(this, 1), new TrustedSettingsViewModelSource(this, 0), new TrustedSettingsViewModelSource(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeHelpers.setContent(this, new ComposableContent(135918985, new TrustedSettingsContent(this, 1), true));
    }
}
