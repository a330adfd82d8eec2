// The auto-lock switch: asks for a screen lock or a trusted scenario first, then stores the switch and re-registers the trusted places.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records the request in three states before any check, so those states hold the new value even
 * when a dialog stops the change.
 */
public final class AutoLockToggleAction implements ToggleCallback {
    public final boolean controlsDisabled;
    public final Context context;
    public final CoroutineScope scope;
    public final TrustedNetworkViewModel viewModel;
    /**
     * Changes only once the setting is stored; the three toggle states below change on every call.
     */
    public final MutableState autoLockEnabled;
    public final MutableState showTrustedSetupDialog;
    public final MutableState autoLockToggleState;
    public final MutableState toggleSideState;
    public final MutableState sharedToggleState;
    public final MutableState showDeviceLockDialog;
    public final CoroutineScope coroutineScope;

    public AutoLockToggleAction(boolean controlsDisabled, Context context, CoroutineScope scope, TrustedNetworkViewModel viewModel,
            MutableState autoLockEnabled, MutableState showTrustedSetupDialog, MutableState autoLockToggleState,
            MutableState toggleSideState, MutableState sharedToggleState, MutableState showDeviceLockDialog,
            CoroutineScope coroutineScope) {
        this.controlsDisabled = controlsDisabled;
        this.context = context;
        this.scope = scope;
        this.viewModel = viewModel;
        this.autoLockEnabled = autoLockEnabled;
        this.showTrustedSetupDialog = showTrustedSetupDialog;
        this.autoLockToggleState = autoLockToggleState;
        this.toggleSideState = toggleSideState;
        this.sharedToggleState = sharedToggleState;
        this.showDeviceLockDialog = showDeviceLockDialog;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public Unit invoke(Boolean checked) {
        // The last request and the switch that made it (false: auto lock, true: two-factor).
        autoLockToggleState.setValue(checked);
        toggleSideState.setValue(Boolean.FALSE);
        sharedToggleState.setValue(checked);
        // With controls disabled nothing is stored, whether the switch went on or off; only the
        // device-lock dialog opens.
        if (controlsDisabled) {
            showDeviceLockDialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // Only switching on needs a trusted scenario. For example, checked true with no scenario
        // opens the setup dialog and leaves autoLockEnabled unchanged, while switching off skips
        // this check.
        if (checked && !SecureLockToggles.hasTrustedScenario(context)) {
            showTrustedSetupDialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // Reached only with controls enabled and either switching off or an existing trusted
        // scenario. The stored setting comes first, then the UI state, then the view model
        // refresh.
        SecureLockToggles.setAutoLock(context, checked);
        autoLockEnabled.setValue(checked);
        viewModel.refreshState();
        return Unit.INSTANCE;
    }
}
