package com.motorola.motoaccount;

import android.graphics.Matrix;
import android.graphics.RenderNode;

/** A layer's platform render node and its drawing properties (alpha, Compose blend mode, compositing strategy, shadow). */
public final class RenderNodeLayerImpl {
    public final RenderNode renderNode = new RenderNode("RenderLayer");
    public final CanvasDrawScope drawScope = new CanvasDrawScope();
    public final CanvasHolder canvasHolder = new CanvasHolder();
    public long size;
    public float shadowElevation;
    public float alpha = 1.0F;
    public int blendMode = 3;
    public int compositingStrategy;
    public Matrix matrix;

    /** Places the node at topLeft with size, both packed ints (x or width high, y or height low). */
    public void setPosition(long topLeft, long size) {
        this.size = PrefsUtils.toSize(size);
        int x = (int) (topLeft >> 32);
        int y = (int) topLeft;
        renderNode.setPosition(x, y, x + (int) (size >> 32), y + (int) size);
    }
}
