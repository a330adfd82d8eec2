/*
 * Entry screen holding two lazily built view models, a FeatureIntentHelper and a
 * TrustedNetworkViewModel. Each is also reachable under a second field that points at the same
 * ViewModelLazy. onCreate forces the network view model into being, makes sure its repository has
 * a geofencing client, then sets the Compose content. onResume refreshes the network state.
 */
package com.motorola.securityhub.securelock.ui;

import android.os.Bundle;

import com.google.android.gms.location.LocationServices;
import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeHelpers;
import com.motorola.motoaccount.GeofenceRepository;
import com.motorola.motoaccount.FeatureIntentHelper;
import kotlin.jvm.internal.Reflection;
import com.motorola.motoaccount.ScreenLambda;
import com.motorola.motoaccount.SecureLockViewModelSource;
import com.motorola.motoaccount.TrustedNetworkViewModel;
import androidx.lifecycle.ViewModelLazy;

public final class SecureLockActivity extends Hilt_SecureLockActivity {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy geofenceViewModel$delegate;
    public final ViewModelLazy pairingViewModel$delegate;
    // The names ScreenLambda reads the delegates under.
    public static final int STABLE = DEFAULT_VALUE;
    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy trustedNetworkViewModel;

    public SecureLockActivity() {
        pairingViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeatureIntentHelper.class), new SecureLockViewModelSource(this, 1), new SecureLockViewModelSource(this, 0), new SecureLockViewModelSource(this, 2));
        geofenceViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrustedNetworkViewModel.class), new SecureLockViewModelSource(this, 4), new SecureLockViewModelSource(this, 3), new SecureLockViewModelSource(this, 5));
        // Plain aliases: mainViewModel and pairingViewModel$delegate are one object, so either
        // name yields the same view-model instance.
        mainViewModel = pairingViewModel$delegate;
        trustedNetworkViewModel = geofenceViewModel$delegate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Create the geofencing client only once.
        GeofenceRepository repository = ((TrustedNetworkViewModel) geofenceViewModel$delegate.getValue()).repository;
        // The client is built from the repository's own context, not from this activity, and an
        // existing client is kept if a later onCreate reaches the same repository.
        if (repository.geofencingClient == null) {
            repository.geofencingClient = LocationServices.getGeofencingClient(repository.context);
        }
        ComposeHelpers.setContent(this, new ComposableContent(-882452915, new ScreenLambda(4, this), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((TrustedNetworkViewModel) geofenceViewModel$delegate.getValue()).refreshState();
    }
}
