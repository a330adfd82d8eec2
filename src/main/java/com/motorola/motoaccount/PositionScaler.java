// Geometry for a box: the packed scale factor between two packed sizes, a scaled value, and an outline.
package com.motorola.motoaccount;

public interface PositionScaler {
    long packFloatPair(long first, long second);

    Object scaleBy(ValueReader reader, float f);

    androidx.compose.ui.graphics.Outline createRectShape(long size, androidx.compose.ui.unit.LayoutDirection direction, Measurer measurer);
}
