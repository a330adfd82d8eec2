/*
 * Holds a marker's position and drag state as snapshot state, so composables reading them
 * recompose on change. Structural equality means writing an equal LatLng notifies no one. Drag
 * state starts at DragState.END.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.google.android.gms.maps.model.LatLng;

/** A marker's observable position (LatLng) and drag state (DragState). */
public final class MarkerState {
    public final MutableState position;
    public final MutableState dragState = SnapshotStateKt.mutableStateOf(DragState.END, SnapshotStateKt.structuralEqualityPolicy());

    public MarkerState(LatLng position) {
        // A null position is accepted; MapOverlays.marker then adds no marker.
        this.position = SnapshotStateKt.mutableStateOf(position, SnapshotStateKt.structuralEqualityPolicy());
    }
}
