// The two-factor switch: needs a screen lock, a trusted scenario and an enrolled fingerprint before it turns on; then confirms with the activated dialog.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Called with the switch's new value. It writes the switch states before any check, so the switch
 * shows the user's choice even when a dialog then stops the setting from being applied.
 */
public final class TwoFactorToggleAction implements ToggleCallback {
    public final boolean controlsDisabled;
    public final Context context;
    public final TrustedNetworkViewModel viewModel;
    public final MutableState twoFactorEnabled;
    public final MutableState showTrustedSetupDialog;
    public final MutableState toggleSideState;
    public final MutableState autoLockToggleState;
    public final MutableState sharedToggleState;
    public final MutableState twoFactorToggleState;
    public final MutableState showDeviceLockDialog;
    public final MutableState showFingerprintDialog;
    public final MutableState showTwoFactorActivatedDialog;

    public TwoFactorToggleAction(boolean controlsDisabled, Context context, TrustedNetworkViewModel viewModel,
            MutableState twoFactorEnabled, MutableState showTrustedSetupDialog, MutableState toggleSideState,
            MutableState autoLockToggleState, MutableState sharedToggleState, MutableState twoFactorToggleState,
            MutableState showDeviceLockDialog, MutableState showFingerprintDialog, MutableState showTwoFactorActivatedDialog) {
        this.controlsDisabled = controlsDisabled;
        this.context = context;
        this.viewModel = viewModel;
        this.twoFactorEnabled = twoFactorEnabled;
        this.showTrustedSetupDialog = showTrustedSetupDialog;
        this.toggleSideState = toggleSideState;
        this.autoLockToggleState = autoLockToggleState;
        this.sharedToggleState = sharedToggleState;
        this.twoFactorToggleState = twoFactorToggleState;
        this.showDeviceLockDialog = showDeviceLockDialog;
        this.showFingerprintDialog = showFingerprintDialog;
        this.showTwoFactorActivatedDialog = showTwoFactorActivatedDialog;
    }

    @Override
    public Unit invoke(Boolean checked) {
        // These three writes happen on every call, including the ones that return early below.
        twoFactorToggleState.setValue(checked);
        toggleSideState.setValue(Boolean.TRUE);
        sharedToggleState.setValue(checked);
        // This check comes first and covers turning on and off alike: with controlsDisabled true,
        // only the device-lock dialog opens and nothing is saved.
        if (controlsDisabled) {
            showDeviceLockDialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // The preconditions apply only when turning on, and the trusted-scenario check runs before
        // the fingerprint check. With neither in place, only the trusted-setup dialog appears.
        // Turning off always reaches setSecureLock.
        if (checked) {
            if (!SecureLockToggles.hasTrustedScenario(context)) {
                showTrustedSetupDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            if (!SecureLockToggles.hasEnrolledFingerprint(context)) {
                showFingerprintDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        // isTwoFaLockOn and the platform's two_factor_authentication setting.
        SecureLockUtils.setSecureLock(context, checked);
        // The visible enabled state changes only after the setting has been written.
        twoFactorEnabled.setValue(checked);
        if (checked) {
            // The activated dialog appears only when turning on, never when turning off.
            showTwoFactorActivatedDialog.setValue(Boolean.TRUE);
        }
        // The view model re-reads its state after every change that was applied, on or off.
        viewModel.refreshState();
        return Unit.INSTANCE;
    }
}
