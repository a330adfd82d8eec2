// A path of a vector painter's tree: its fields are written, then invalidate() hands them to Compose's own PathComponent
// (line cap, line join and fill type keep Compose's defaults: their setters take value classes Java cannot pass).
package com.motorola.motoaccount;

import androidx.compose.ui.graphics.Brush;

import java.util.List;

public final class PathComponent {
    public final androidx.compose.ui.graphics.vector.PathComponent real = new androidx.compose.ui.graphics.vector.PathComponent();
    public final AndroidPath renderPath = new AndroidPath();
    public List pathData;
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
    public boolean isPathDirty;
    public boolean isStrokeDirty;
    public boolean isTrimPathDirty;

    public void invalidate() {
        if (this.isPathDirty && this.pathData != null) {
            this.real.setPathData(this.pathData);
            this.isPathDirty = false;
        }
        this.real.setFill(this.fill);
        this.real.setFillAlpha(this.fillAlpha);
        this.real.setStroke(this.stroke);
        this.real.setStrokeAlpha(this.strokeAlpha);
        if (this.isStrokeDirty) {
            this.real.setStrokeLineWidth(this.strokeLineWidth);
            this.real.setStrokeLineMiter(this.strokeLineMiter);
            this.isStrokeDirty = false;
        }
        if (this.isTrimPathDirty) {
            this.real.setTrimPathStart(this.trimPathStart);
            this.real.setTrimPathEnd(this.trimPathEnd);
            this.real.setTrimPathOffset(this.trimPathOffset);
            this.isTrimPathDirty = false;
        }
        this.real.invalidate();
    }
}
