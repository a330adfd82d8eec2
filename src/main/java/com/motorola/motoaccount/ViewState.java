package com.motorola.motoaccount;

import android.view.WindowInsets;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The latest window insets dispatched to a View, as Compose state. */
public final class ViewState {
    public final MutableState<WindowInsets> insets = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public WindowInsets getInsets() {
        return insets.getValue();
    }
}
