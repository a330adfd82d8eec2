// Marker symbols of atomic state slots.
package com.motorola.motoaccount;

public final class StateSymbols {
    public static final Symbol NULL = new Symbol("NULL");

    private StateSymbols() {
    }
}
