// No-argument factories and callbacks chosen by kind: kind 6 is the trusted Wi-Fi rows' tap action, which does nothing.
package com.motorola.motoaccount;

import kotlin.Unit;

public final class LazyFactory implements ActionCallback {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return Unit.INSTANCE;
            // 0-4: the secure-lock repository's states (nearby, Bluetooth, the 2FA dialog flag, places, place count).
            case 0:
            case 1:
                return new LiveValue(Boolean.FALSE);
            case 2:
                return new LiveValue(Boolean.TRUE);
            case 3:
                return new LiveValue(new java.util.ArrayList<>());
            case 4:
                return new LiveValue(0);
            default:
                throw new IllegalArgumentException("LazyFactory kind " + this.kind);
        }
    }
}
