package com.motorola.motoaccount;

import com.google.android.gms.maps.model.Marker;

/** A map marker paired with the state that drives it. */
public final class MarkerNode {
    public final Marker marker;
    public final MarkerState markerState;

    public MarkerNode(Marker marker, MarkerState markerState) {
        this.marker = marker;
        this.markerState = markerState;
    }
}
