// Click and dismiss callbacks over one remembered dialog flag, chosen by kind.
package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ClickHandler implements ActionCallback {
    public final MutableState state;
    public final int kind;

    public ClickHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // 8: the secure-lock onboarding sheet was dismissed.
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // 9-14: cancel / OK of the secure-lock hub's set-up and activated dialogs.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            // 15: "Not now" of the trusted devices screen's Bluetooth permission dialog.
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // 23: the place editor's dismiss; 24-26: "Not now" of the three turn-off dialogs of a place.
            case 23:
            case 24:
            case 25:
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ClickHandler kind " + this.kind);
        }
    }
}
