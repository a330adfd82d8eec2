package com.motorola.motoaccount;

/** The trusted devices screen's pieces of TrustedDevicesUi.kt under the names TrustedDevicesComposable calls. */
public final class TrustedDevicesUi {
    private TrustedDevicesUi() {}

    /** The saved trusted devices and the bonded ones not yet saved (TrustedDevicesList). */
    public static void devicesContent(TrustedNetworkViewModel viewModel, o40 composer, int changed) {
        TrustedDevicesUiKt.TrustedDevicesList(viewModel, composer.real, 0);
    }

    /** The pair-new-device row (PairDeviceSection). */
    public static void footer(int changed, o40 composer, boolean enabled) {
        TrustedDevicesUiKt.PairDeviceSection(enabled, composer.real, 0);
    }
}
