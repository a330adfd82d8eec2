// Resets a remembered dialog flag: kind 29 is "Not now" of the trusted Wi-Fi auto-lock and two-factor dialog.
package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateResetLambda implements ActionCallback {
    public final MutableState state;
    public final int kind;

    public StateResetLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 29:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("StateResetLambda kind " + this.kind);
        }
    }
}
