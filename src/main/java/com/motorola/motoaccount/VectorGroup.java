// A group of an image vector: its transform, clip path and child nodes (VectorGroup or VectorPath).
package com.motorola.motoaccount;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    /** androidx.compose.ui.graphics.vector.PathNode items. */
    public List clipPathData = new ArrayList();
    public List children = new ArrayList();
}
