/*
 * Compose screen backed by two lazily built view models, a TrustedNetworkViewModel and a
 * MapViewModel, and both are refreshed on every resume. onCreate sets the content using the
 * activity and its ContentResolver. onActivityResult reacts only to request code 1001: a cancelled
 * result closes the screen and an OK result refreshes the network state.
 */
package com.motorola.securityhub.securelock.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;

import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeContentLambda;
import com.motorola.motoaccount.ComposeHelpers;
import com.motorola.motoaccount.MapViewModel;
import com.motorola.motoaccount.MapViewModelSource;
import kotlin.jvm.internal.Reflection;
import com.motorola.motoaccount.TrustedNetworkViewModel;
import androidx.lifecycle.ViewModelLazy;

public final class MapActivity extends Hilt_MapActivity {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy geofenceViewModel$delegate;
    public final ViewModelLazy mapViewModel$delegate;

    public MapActivity() {
        // ViewModelLazy takes the class, then the store, factory and extras producers, so sources
        // 1, 0 and 2 fill those roles; nothing is built until getValue is first called.
        geofenceViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrustedNetworkViewModel.class), new MapViewModelSource(this, 1), new MapViewModelSource(this, 0), new MapViewModelSource(this, 2));
        mapViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MapViewModel.class), new MapViewModelSource(this, 4), new MapViewModelSource(this, 3), new MapViewModelSource(this, 5));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentResolver contentResolver = getContentResolver();
        ComposeHelpers.setContent(this, new ComposableContent(1559275461, new ComposeContentLambda(4, this, contentResolver), true));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1001) {
            // 0 is RESULT_CANCELED and -1 is RESULT_OK; the isFinishing test keeps finish from
            // being called twice, and any other result code is ignored.
            if (i2 == 0 && !isFinishing()) {
                finish();
            } else if (i2 == -1) {
                ((TrustedNetworkViewModel) geofenceViewModel$delegate.getValue()).refreshState();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((TrustedNetworkViewModel) geofenceViewModel$delegate.getValue()).refreshState();
        ((MapViewModel) mapViewModel$delegate.getValue()).refreshMap();
    }
}
