// A path of an image vector: its path nodes, fill and stroke (brushes), trim and fill type (1 = even-odd).
package com.motorola.motoaccount;

import androidx.compose.ui.graphics.Brush;

import java.util.ArrayList;
import java.util.List;

public final class VectorPath extends VectorNode {
    /** androidx.compose.ui.graphics.vector.PathNode items. */
    public List pathData = new ArrayList();
    public int pathFillType;
    public Brush fill;
    public float fillAlpha = 1.0f;
    public Brush stroke;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0f;
    public float trimPathStart;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
}
