// "Not now" callbacks of the trusted Wi-Fi dialogs (kind 0: auto-lock, kind 1: two-factor): the dialog's flag goes false.
package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DismissLambda implements ActionCallback {
    public final MutableState state;
    public final int kind;

    public DismissLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("DismissLambda kind " + this.kind);
        }
    }
}
