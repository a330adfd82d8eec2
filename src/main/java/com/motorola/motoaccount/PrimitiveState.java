package com.motorola.motoaccount;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** A static composition local whose default value comes from defaultFactory (SharedDefaults). */
public final class PrimitiveState {
    public final ProvidableCompositionLocal local;

    public PrimitiveState(Function0 defaultFactory) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
