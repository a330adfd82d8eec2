// An image vector as LocationPlacesUi.rememberVectorImagePainter reads it: sizes in dp, viewport, root group, tint (16 = none).
package com.motorola.motoaccount;

public final class ImageVector {
    public String name = "";
    public float defaultWidth;
    public float defaultHeight;
    public float viewportWidth;
    public float viewportHeight;
    public VectorGroup root = new VectorGroup();
    public long tintColor = 16L;
    public int tintBlendMode;
    public boolean autoMirror;
    public int generationId;
}
