/*
 * Modifier node that keeps zoom, bounds and alignment in mutable fields and delegates layout to an
 * internal LayoutNode, built with a callback that points back at this node.
 */
package com.motorola.motoaccount;

public final class ScaledAnimatedContent extends BaseModifier {
    public AnimationSpec animation;
    public float zoom;
    public RectBounds bounds;
    public Alignment alignment;
    public final LayoutNode layoutNode;

    public ScaledAnimatedContent(float zoom, RectBounds bounds, Alignment alignment) {
        this.zoom = zoom;
        this.bounds = bounds;
        this.alignment = alignment;
        ModifierCallback modifierCallback = new ModifierCallback(5, this);
        LayoutNode layoutNode = new LayoutNode(new MeasurePolicy(), modifierCallback);
        delegate(layoutNode);
        this.layoutNode = layoutNode;
    }
}
