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

    /** The composition the marker was made in, and its info window / info contents bodies (content(marker)); null when it has none. */
    public androidx.compose.runtime.CompositionContext compositionContext;
    public kotlin.jvm.functions.Function3 infoWindow;
    public kotlin.jvm.functions.Function3 infoContent;
}
