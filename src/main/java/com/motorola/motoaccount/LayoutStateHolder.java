// The text field's layout state as the selection code reads it: its coordinates and the last text layout.
package com.motorola.motoaccount;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class LayoutStateHolder {
    public LayoutCoordinates coordinates;
    public TextLayoutResultProxy layoutResult;

    public LayoutCoordinates getCoordinates() {
        return coordinates;
    }

    public TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    /** Records a new layout of the text (null clears it). */
    public void update(TextLayoutResult result, LayoutCoordinates layoutCoordinates) {
        layoutResult = result == null ? null : new TextLayoutResultProxy(result);
        coordinates = layoutCoordinates;
    }
}
