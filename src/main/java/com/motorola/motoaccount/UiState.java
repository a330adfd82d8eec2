// A permission's state as the trusted Wi-Fi screen reads it: granted or not.
package com.motorola.motoaccount;

public final class UiState {
    public final boolean granted;

    public UiState(boolean granted) {
        this.granted = granted;
    }
}
