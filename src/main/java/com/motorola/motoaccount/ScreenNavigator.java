package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Holds the screen on show as Compose state; navigating replaces it. */
public final class ScreenNavigator {
    public final MutableState<ScreenKey> currentScreen;

    public ScreenNavigator(ScreenKey start) {
        currentScreen = SnapshotStateKt.mutableStateOf(start, SnapshotStateKt.structuralEqualityPolicy());
    }

    public void navigate(ScreenKey screen) {
        currentScreen.setValue(screen);
    }
}
