package com.motorola.motoaccount;

public final class FlagStateHolder implements UiStateHolder {
    /**
     * Holds one observable boolean that starts as false.
     */
    public final MutableState flagState = androidx.compose.runtime.d.i(Boolean.FALSE);
}
