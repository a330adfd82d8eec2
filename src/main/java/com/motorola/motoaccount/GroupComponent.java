// A group of a vector painter's tree: its fields are written, then invalidate() hands them to Compose's own GroupComponent.
package com.motorola.motoaccount;

import java.util.List;

public final class GroupComponent {
    public final androidx.compose.ui.graphics.vector.GroupComponent real = new androidx.compose.ui.graphics.vector.GroupComponent();
    public String name = "";
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public List clipPathData;
    public boolean isMatrixDirty;
    public boolean isClipPathDirty;

    public void invalidate() {
        this.real.setName(this.name);
        if (this.isMatrixDirty) {
            this.real.setRotation(this.rotation);
            this.real.setScaleX(this.scaleX);
            this.real.setScaleY(this.scaleY);
            this.real.setTranslationX(this.translationX);
            this.real.setTranslationY(this.translationY);
            this.real.setPivotX(this.pivotX);
            this.real.setPivotY(this.pivotY);
            this.isMatrixDirty = false;
        }
        if (this.isClipPathDirty && this.clipPathData != null) {
            this.real.setClipPathData(this.clipPathData);
            this.isClipPathDirty = false;
        }
        this.real.invalidate();
    }

    /** Inserts a GroupComponent or PathComponent child at index. */
    public void insertAt(int index, Object child) {
        if (child instanceof GroupComponent) {
            this.real.insertAt(index, ((GroupComponent) child).real);
        } else {
            this.real.insertAt(index, ((PathComponent) child).real);
        }
    }

    /** Draws the tree in the scope's coordinates (Compose's own GroupComponent.draw). */
    public void draw(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        this.real.draw(scope);
    }
}
