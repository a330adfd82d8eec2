// The counts of saved trusted places, devices and Wi-Fi networks for the trusted-scenarios screen, as SecureLockHelper counts them.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SecureLockViewModel extends ViewModel {
    public final Context context;
    public final MutableStateFlow trustedPlacesCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow trustedDevicesCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow trustedWifiCount = StateFlowKt.MutableStateFlow(0);

    public SecureLockViewModel(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        refresh();
    }

    /** Reads SecureLockHelper's counts (places; trusted devices and Wi-Fi) off the main thread. */
    public final void refresh() {
        Function2 block = (scope, continuation) -> {
            trustedPlacesCount.setValue(SecureLockHelper.getAllDeviceCount(context));
            trustedDevicesCount.setValue(SecureLockHelper.getTrustedDeviceCount(context));
            trustedWifiCount.setValue(SecureLockHelper.getTrustedWifiCount(context));
            return Unit.INSTANCE;
        };
        Coroutines.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), 0, block, 2);
    }
}
