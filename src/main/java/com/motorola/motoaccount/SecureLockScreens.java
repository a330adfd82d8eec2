// The secure-lock hub (ScreenLambda case 4): remembers the switch and dialog states and draws SecuritySettingsContent in the activity's scaffold.
package com.motorola.motoaccount;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.motorola.securityhub.securelock.ui.SecureLockActivity;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable entry points in Compose's calling convention: each takes the Composer and a changed
 * bitmask and must keep its start and end group calls paired.
 */
public final class SecureLockScreens {
    private SecureLockScreens() {
    }

    public static void secureLockScreen(SecureLockActivity activity, TrustedNetworkViewModel trustedNetworkViewModel,
            FeatureIntentHelper featureIntentHelper, Composer composer, int changed) {
        composer.startRestartGroup(-1911560493);
        // Each parameter gets a bit pair: 4, 32 or 256 marks a different instance and 2, 16 or 128
        // the same one; changedInstance compares by identity.
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedInstance(trustedNetworkViewModel) ? 32 : 16)
                | (composer.changedInstance(featureIntentHelper) ? 256 : 128);
        // Mask 147 is 1+2+16+128, so 146 means all three arguments are the same and the force bit
        // is clear. Example: all same gives 146 and skips; a new activity gives 148, masked to
        // 144, so the body runs.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = activity;
            KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // Without a screen lock the switches are drawn disabled and a tap asks to set one up.
            boolean controlsDisabled = keyguard == null || !keyguard.isDeviceSecure();
            // twoFactorAvailable is true only on devices that declare the fingerprint feature.
            boolean twoFactorAvailable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
            boolean supportsTrustedWifi = AppComponents.instance.features().isTrustedWifiAvailable(context);
            // Keys 1 to 11 give each cell its own group. The SecureLockUtils reads run on every
            // pass, but their result is used only when the cell is first created, so later changes
            // to the stored setting are not picked up here.
            MutableState autoLockEnabled = state(composer, 1, SecureLockUtils.isTrustedPlaces2faEnabled(context));
            MutableState sharedToggleState = state(composer, 2, Boolean.FALSE);
            MutableState showTrustedSetupDialog = state(composer, 3, Boolean.FALSE);
            MutableState autoLockToggleState = state(composer, 4, Boolean.FALSE);
            MutableState toggleSideState = state(composer, 5, Boolean.FALSE);
            MutableState showDeviceLockDialog = state(composer, 6, Boolean.FALSE);
            MutableState twoFactorEnabled = state(composer, 7, SecureLockUtils.isBluetooth2faEnabled(context));
            MutableState twoFactorToggleState = state(composer, 8, Boolean.FALSE);
            MutableState showFingerprintDialog = state(composer, 9, Boolean.FALSE);
            MutableState showTwoFactorActivatedDialog = state(composer, 10, Boolean.FALSE);
            MutableState showDoubleAuthDialog = state(composer, 11, Boolean.FALSE);
            // The activity's lifecycle scope is passed to the content twice; its coroutines
            // outlive this composition and are cancelled when the activity is destroyed.
            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            // Each callback tries its intents in order, e.g. onSetupDeviceLock falls back to
            // ACTION_SET_NEW_PASSWORD only when no activity handles the helper's lock-screen
            // intent.
            ActionCallback onSetupDeviceLock = new Launch(activity, featureIntentHelper.getLockScreenIntent(),
                    new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
            ActionCallback onAddFingerprint = new Launch(activity, new Intent(Settings.ACTION_FINGERPRINT_ENROLL),
                    new Intent(Settings.ACTION_SECURITY_SETTINGS));
            ActionCallback onOpenDoubleAuthSettings = new Launch(activity, new Intent(Settings.ACTION_BIOMETRIC_ENROLL),
                    new Intent(Settings.ACTION_SECURITY_SETTINGS));
            SecuritySettingsContent content = new SecuritySettingsContent(trustedNetworkViewModel, context, supportsTrustedWifi,
                    onSetupDeviceLock, onAddFingerprint, onOpenDoubleAuthSettings, controlsDisabled, twoFactorAvailable,
                    autoLockEnabled, sharedToggleState, scope, showTrustedSetupDialog, autoLockToggleState, toggleSideState,
                    showDeviceLockDialog, scope, twoFactorEnabled, twoFactorToggleState, showFingerprintDialog,
                    showTwoFactorActivatedDialog, showDoubleAuthDialog);
            // The top bar with the tips icon (ShowPermissionDialog with isRationale set): it opens the secure-lock tips.
            Object topBar = StateHelpers.composableLambda(-1386656960, new TopBarRestartLambda(activity, null, true, "SECURE_LOCK_FEATURE", 0, 0), composer);
            PrefsUtils.displayContent(activity, true, topBar, null, StateHelpers.composableLambda(-1432716533, content, composer),
                    composer, 24576, 10);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The rerun passes changed with bit 1 set, the force flag, so the rerun does not skip.
            scopeUpdate.updateScope((c, i) -> {
                secureLockScreen(activity, trustedNetworkViewModel, featureIntentHelper, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** A remembered mutable state, created once with its initial value. */
    private static MutableState state(Composer composer, int key, Object initial) {
        // A replace group per key keeps each remembered slot apart; the structural policy means
        // writing an equal value, such as false over false, triggers no recomposition.
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (MutableState) value;
    }

    /** Starts the first of its intents that the device can open. */
    static final class Launch implements ActionCallback {
        final Context context;
        final Intent[] intents;

        Launch(Context context, Intent... intents) {
            this.context = context;
            this.intents = intents;
        }

        @Override
        public Object invoke() {
            // Stops at the first intent that starts. If each one throws ActivityNotFoundException,
            // each is logged and nothing starts; other exceptions, such as SecurityException,
            // reach the caller.
            for (Intent intent : intents) {
                try {
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException e) {
                    Log.d("MotoSecure>>", "SecureLockScreens>> - no activity for " + intent.getAction());
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** A trusted zone's outline: a circle of radius metres around center on the map in scope. */
    public static void zoneCircle(com.google.android.gms.maps.model.LatLng center, double radius, long borderColor, java.util.List pattern,
            float strokeWidth, Composer composer, int changed) {
        MapOverlays.circle(center, radius, borderColor, pattern, strokeWidth, composer);
    }
}
