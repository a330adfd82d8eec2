// A scrollable semantics node found by SecurityHubUtils.forEachSemanticsChild: node, depth, rounded root bounds, coordinates.
package com.motorola.motoaccount;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

/**
 * Every field is final and set once in the constructor, so an instance does not change after
 * forEachSemanticsChild builds it.
 */
public final class SemanticsChildInfo {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBounds;
    public final LayoutCoordinates coordinates;

    public SemanticsChildInfo(SemanticsNode node, int depth, IntRect viewportBounds, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        // viewportBounds is in whole pixels, while coordinates keeps the live LayoutCoordinates
        // for further position queries.
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
