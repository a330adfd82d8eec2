/*
 * Compose screen over one lazily built TrustedNetworkViewModel that also tracks whether the first
 * entry of PrefsUtils.LOCATION_PERMISSIONS is granted. The flag is computed in onCreate before the
 * content is set, and again in every onResume after the network state is refreshed.
 */
package com.motorola.securityhub.securelock.ui;

import android.os.Bundle;

import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeContentLambda;
import com.motorola.motoaccount.ComposeHelpers;
import com.motorola.motoaccount.PrefsUtils;
import kotlin.jvm.internal.Reflection;
import com.motorola.motoaccount.TrustedDevicesViewModelSource;
import com.motorola.motoaccount.TrustedNetworkViewModel;
import androidx.lifecycle.ViewModelLazy;

public final class TrustedDevicesActivity extends Hilt_TrustedDevicesActivity {
    public static final int DEFAULT_VALUE = 0;
    /** DEFAULT_VALUE under the name the screen's content reads. */
    public static final int companionFlag = DEFAULT_VALUE;
    public final ViewModelLazy geofenceViewModel$delegate;
    /** The view model's lazy under the name the screen's content reads. */
    public final ViewModelLazy geofenceViewModel;
    /**
     * True only when checkSelfPermission returns 0, PERMISSION_GRANTED; later entries of
     * LOCATION_PERMISSIONS are not checked.
     */
    public boolean locationPermissionGranted;

    public TrustedDevicesActivity() {
        geofenceViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrustedNetworkViewModel.class), new TrustedDevicesViewModelSource(this, 1), new TrustedDevicesViewModelSource(this, 0), new TrustedDevicesViewModelSource(this, 2));
        geofenceViewModel = geofenceViewModel$delegate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before setContent, so the content's first read sees the current permission state.
        this.locationPermissionGranted = checkSelfPermission(PrefsUtils.LOCATION_PERMISSIONS[0]) == 0;
        ComposeHelpers.setContent(this, new ComposableContent(860001485, new ComposeContentLambda(13, this, this), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((TrustedNetworkViewModel) geofenceViewModel$delegate.getValue()).refreshState();
        // Rechecked on resume, so a permission granted or revoked while the activity was in the
        // background is picked up.
        this.locationPermissionGranted = checkSelfPermission(PrefsUtils.LOCATION_PERMISSIONS[0]) == 0;
    }
}
