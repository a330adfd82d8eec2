package com.motorola.motoaccount;

import com.google.android.gms.maps.model.Marker;

import java.util.List;

/** Static helpers for map places. */
public final class PlaceColumns {
    private PlaceColumns() {
    }

    /** The node whose marker is the given marker, or null when there is none. */
    public static MarkerNode findMarkerNode(List<MarkerNode> nodes, Marker marker) {
        for (MarkerNode node : nodes) {
            if (node.marker.equals(marker)) {
                return node;
            }
        }
        return null;
    }
}
