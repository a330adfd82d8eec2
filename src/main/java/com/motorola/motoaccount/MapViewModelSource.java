package com.motorola.motoaccount;

import com.motorola.securityhub.securelock.ui.MapActivity;

/** ActivityViewModelSource under the name the map activity uses. */
public final class MapViewModelSource extends ActivityViewModelSource {
    public MapViewModelSource(MapActivity activity, int kind) {
        super(activity, kind);
    }
}
