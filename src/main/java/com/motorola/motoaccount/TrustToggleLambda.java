// Trusted-or-not switch callbacks: kind 1 is a trusted Wi-Fi row's switch.
package com.motorola.motoaccount;

import android.content.ContentValues;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.motorola.securityhub.securelock.model.SecureLockProvider;

import kotlin.Unit;

/**
 * Switch callback for one trusted Wi-Fi row. It either opens a confirm dialog or writes the new
 * trusted flag to the secure-lock provider.
 */
public final class TrustToggleLambda implements ActionCallbackState {
    public final Context context;
    public final GeofenceEvent wifi;
    public final boolean isCombinedTrusted;
    public final TrustedNetworkViewModel viewModel;
    public final MutableState autoLockDialog;
    public final MutableState twoFactorDialog;
    public final MutableState combinedDialog;
    /**
     * Only kind 1 is handled, and any other value throws when invoke is called.
     */
    public final int kind;

    public TrustToggleLambda(Context context, GeofenceEvent wifi, boolean isCombinedTrusted, TrustedNetworkViewModel viewModel, MutableState autoLockDialog, MutableState twoFactorDialog, MutableState combinedDialog, int kind) {
        this.context = context;
        this.wifi = wifi;
        this.isCombinedTrusted = isCombinedTrusted;
        this.viewModel = viewModel;
        this.autoLockDialog = autoLockDialog;
        this.twoFactorDialog = twoFactorDialog;
        this.combinedDialog = combinedDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("TrustToggleLambda kind " + this.kind);
        }
        // This is the switch's new value, which must be a Boolean.
        boolean checked = ((Boolean) obj).booleanValue();
        // Wi-Fi is the only kind of trusted source: switching a network off asks first whether
        // auto-lock, two-factor lock or both should be turned off instead.
        if (!checked && this.isCombinedTrusted) {
            // Both settings are read fresh on each tap. autoLock is the trusted-places two-factor
            // setting, and twoFactor is the Bluetooth one.
            boolean autoLock = SecureLockUtils.isTrustedPlaces2faEnabled(this.context);
            boolean twoFactor = SecureLockUtils.isBluetooth2faEnabled(this.context);
            // Exactly one dialog opens, and the row is left unwritten. For example, true and true
            // gives the combined dialog, while true and false gives the auto-lock dialog.
            if (autoLock && twoFactor) {
                this.combinedDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            if (autoLock) {
                this.autoLockDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            if (twoFactor) {
                this.twoFactorDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        // This point is reached when switching on, when the network is not combined-trusted, or
        // when neither setting is on.
        ContentValues values = new ContentValues();
        values.put("is_trusted", checked ? 1 : 0);
        // Writes is_trusted as 1 or 0 to just the row whose _id equals this network's id.
        this.context.getContentResolver().update(SecureLockProvider.trusted_wifi_uri, values, "_id = ?", new String[]{String.valueOf(this.wifi.id)});
        // Reloads the view model's state so the list shows the value just written.
        this.viewModel.refreshState();
        return Unit.INSTANCE;
    }
}
