package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The map's listeners, kept in snapshot state so a newly set listener takes effect at once. */
public final class MapCallbacks {
    public final ListenerHolder listenerHolder = new ListenerHolder();

    /** Holds the current IndoorListener; null until one is set. */
    public static final class ListenerHolder {
        public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
