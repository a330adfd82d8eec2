/*
 * Runs the one-time injection step for the Hilt_ secure-lock activities when each activity's
 * context becomes available, picking the activity class from the kind given at construction. For
 * each listed kind it casts the stored activity, checks and sets that activity's injected flag,
 * then calls generatedComponent. The listener keeps no state of its own because the flag lives on
 * the activity, so a repeated callback for the same activity does nothing. A kind that does not
 * match the activity's real class throws ClassCastException.
 */
package com.motorola.motoaccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.motorola.securityhub.securelock.ui.Hilt_MapActivity;
import com.motorola.securityhub.securelock.ui.Hilt_SecureLockActivity;
import com.motorola.securityhub.securelock.ui.Hilt_TrustedDevicesActivity;
import com.motorola.securityhub.securelock.ui.Hilt_TrustedPlacesActivity;
import com.motorola.securityhub.securelock.ui.Hilt_TrustedSettingsActivity;
import com.motorola.securityhub.securelock.ui.Hilt_TrustedWifiActivity;
import com.motorola.securityhub.securelock.ui.Hilt_WifiScanActivity;

/**
 * The injection step of a Hilt_ activity, run when its context becomes available: once per
 * activity, it marks the activity injected and builds its component (the activities have no
 * injected fields; their view models come from the component through ViewModelFactory). The kind
 * names the activity: 2 DevicePairing, 7 Map, 10 SecureLock, 13 TrustedDevices, 14 TrustedPlaces,
 * 15 TrustedSettings, 16 TrustedWifi, 17 WifiScan.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * This field is typed Object so that one listener class can serve every activity, which means
     * its real type must agree with kind.
     */
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // In each case the flag is set before generatedComponent runs, so if that call throws,
        // later callbacks still skip the step.
        switch (this.kind) {
            case 7: {
                Hilt_MapActivity a = (Hilt_MapActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    // This call is made for its effect, and the returned component is discarded.
                    a.generatedComponent();
                }
                return;
            }
            case 10: {
                Hilt_SecureLockActivity a = (Hilt_SecureLockActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 13: {
                Hilt_TrustedDevicesActivity a = (Hilt_TrustedDevicesActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 14: {
                Hilt_TrustedPlacesActivity a = (Hilt_TrustedPlacesActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 15: {
                Hilt_TrustedSettingsActivity a = (Hilt_TrustedSettingsActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 16: {
                Hilt_TrustedWifiActivity a = (Hilt_TrustedWifiActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 17: {
                Hilt_WifiScanActivity a = (Hilt_WifiScanActivity) this.activity;
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            // Any kind outside the listed cases also lands here. No injected flag is checked, so
            // generatedComponent runs on every callback, and the activity must implement
            // GeneratedComponentManager.
            default:
                // Kind 2 (Hilt_DevicePairingActivity, still out of the build): the component only.
                ((GeneratedComponentManager) this.activity).generatedComponent();
        }
    }
}
