package com.motorola.motoaccount;

import java.util.ArrayList;
import java.util.List;

/** The marker nodes placed on one map. */
public final class MapMarkerAdapter {
    public final List<MarkerNode> markerNodes = new ArrayList<>();
}
