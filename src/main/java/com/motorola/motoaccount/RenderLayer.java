package com.motorola.motoaccount;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A drawing layer backed by a RenderNode (see MotoSecureUtils.drawRenderNodeLayer): its content,
 * position (topLeft) and size as packed ints, outline and clip, and the child layers it drew.
 */
public final class RenderLayer {
    public final RenderNodeLayerImpl impl = new RenderNodeLayerImpl();
    public final ChildTracker childTracker = new ChildTracker();
    public boolean released;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DrawBlock drawBlock;
    public long topLeft;
    public long size;
    public boolean clip;
    public Outline outline;
    public PaintWrapper layerPaint;
    public PathWrapper clipPath;
    public CanvasDrawScope softwareDrawScope;
    public int parentCount;

    public RenderLayer(Density density, DrawBlock drawBlock) {
        this.density = density;
        this.drawBlock = drawBlock;
    }

    /** The set outline, or the layer's bounds. */
    public Outline getOutline() {
        if (outline != null) {
            return outline;
        }
        return new Outline.Rectangle(new Rect(0.0F, 0.0F, (int) (size >> 32), (int) size));
    }

    /** Places the layer and gives its node the new bounds. */
    public void setPosition(long topLeft, long size) {
        this.topLeft = topLeft;
        this.size = size;
        impl.setPosition(topLeft, size);
    }

    /** Hands the outline to the render node, which clips to it when clip is set. */
    public void updateOutline() {
        Outline current = getOutline();
        android.graphics.Outline platform = new android.graphics.Outline();
        Rect bounds = current.getBounds();
        if (current instanceof Outline.Generic) {
            platform.setPath(((androidx.compose.ui.graphics.AndroidPath) ((Outline.Generic) current).getPath()).getInternalPath());
        } else if (current instanceof Outline.Rounded) {
            PathWrapper path = new PathWrapper();
            PathShape.addRoundRect(path, ((Outline.Rounded) current).getRoundRect());
            platform.setPath(path.path);
        } else {
            platform.setRect(Math.round(bounds.getLeft()), Math.round(bounds.getTop()), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
        }
        impl.renderNode.setOutline(platform);
        impl.renderNode.setClipToOutline(clip);
    }

    /** Draws the content, tracking the child layers it draws; children no longer drawn lose this parent. */
    public void drawWithChildren(CanvasDrawScope scope) {
        ChildTracker tracker = childTracker;
        tracker.oldSingle = tracker.single;
        tracker.oldDependencies = tracker.dependencies;
        tracker.single = null;
        tracker.dependencies = null;
        tracker.tracking = true;
        try {
            if (drawBlock != null) {
                drawBlock.invoke(scope);
            }
        } finally {
            tracker.tracking = false;
            if (tracker.oldSingle != null) {
                ((RenderLayer) tracker.oldSingle).parentCount--;
            }
            if (tracker.oldDependencies != null) {
                for (RenderLayer child : (LayerSet) tracker.oldDependencies) {
                    child.parentCount--;
                }
            }
            tracker.oldSingle = null;
            tracker.oldDependencies = null;
        }
    }

    public void release() {
        released = true;
        impl.renderNode.discardDisplayList();
    }
}
