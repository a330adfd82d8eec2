// Marker click handlers chosen by kind; kind 24 lets the map show the marker's info window (returns false).
package com.motorola.motoaccount;

import kotlin.jvm.functions.Function1;

public final class ClickLambda implements Function1<Object, Object> {
    public final int kind;

    public ClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object marker) {
        // Not consumed: GoogleMap goes on to centre the marker and open its info window.
        return Boolean.FALSE;
    }
}
