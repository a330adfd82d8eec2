// Initial values of the secure-lock repository's states, chosen by kind (18-29): each a LiveValue.
package com.motorola.motoaccount;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 18: // current location
            case 22:
                return new LiveValue(null);
            case 19: // trusted devices
            case 21: // bonded devices
            case 23: // trusted Wi-Fi networks
                return new LiveValue(new LinkedHashSet<>());
            case 20: // device count
            case 24: // Wi-Fi count
            case 29: // location update frequency
                return new LiveValue(0);
            case 25: // any trusted item
            case 26: // Bluetooth ready
            case 27: // Bluetooth 2FA on
            case 28: // trusted places 2FA on
                return new LiveValue(Boolean.FALSE);
            default:
                throw new IllegalArgumentException("LazyInitializer kind " + this.kind);
        }
    }
}
