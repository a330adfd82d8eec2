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

    /** The trusted_devices columns in the order the secure-lock code reads them. */
    public static final String[] deviceColumns = {"_id", "name", "mac_address", "connection_status", "data1", "is_trusted"};

    /** The depth order the node sets share. */
    public static final ObjectPool defaultPool = new ObjectPool();
}
