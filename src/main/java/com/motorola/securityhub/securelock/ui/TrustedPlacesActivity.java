/*
 * Compose screen that pairs a lazily created TrustedNetworkViewModel with a MapViewModel and
 * refreshes both on every resume. onCreate creates a new GeofencingClient for this activity, then
 * sets the content using the activity and a ContentResolver that must be non-null.
 */
package com.motorola.securityhub.securelock.ui;

import android.content.ContentResolver;
import android.os.Bundle;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.motorola.motoaccount.ActivityViewModelSource;
import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.motorola.motoaccount.MapViewModel;
import kotlin.jvm.internal.Reflection;
import com.motorola.motoaccount.TrustedNetworkViewModel;
import com.motorola.motoaccount.TrustedPlacesContent;
import androidx.lifecycle.ViewModelLazy;

public final class TrustedPlacesActivity extends Hilt_TrustedPlacesActivity {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy geofenceViewModel$delegate;
    /**
     * Null until onCreate runs, then replaced on each onCreate with a client bound to this
     * activity.
     */
    public GeofencingClient geofencingClient;
    public final ViewModelLazy mapViewModel$delegate;

    public TrustedPlacesActivity() {
        // ActivityViewModelSource selectors 1, 0, 2 and 4, 3, 5 fill the store, factory and extras
        // roles of each ViewModelLazy, in that order.
        geofenceViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrustedNetworkViewModel.class), new ActivityViewModelSource(this, 1), new ActivityViewModelSource(this, 0), new ActivityViewModelSource(this, 2));
        mapViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MapViewModel.class), new ActivityViewModelSource(this, 4), new ActivityViewModelSource(this, 3), new ActivityViewModelSource(this, 5));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.geofencingClient = LocationServices.getGeofencingClient(this);
        ContentResolver contentResolver = getContentResolver();
        // Throws NullPointerException naming getContentResolver(...) if the resolver is null,
        // before any content is set.
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        ComposeHelpers.setContent(this, new ComposableContent(187546423, new TrustedPlacesContent(this, contentResolver, 1), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((TrustedNetworkViewModel) geofenceViewModel$delegate.getValue()).refreshState();
        ((MapViewModel) mapViewModel$delegate.getValue()).refreshMap();
    }
}
