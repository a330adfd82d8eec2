/*
 * Describes a named group of shapes with a hidden flag; createContent turns it into a
 * ShapeGroupContent for a given host, layer and composition.
 */
package com.motorola.motoaccount;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements DrawableContentModel {
    public final boolean hidden;
    public final String name;
    public final List shapes;

    public ShapeGroup(String str, List list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.hidden = z;
    }

    @Override
    public final ContentInstance createContent(AnimationHost animationHost, AnimationComposition composition, DrawLayer drawLayer) {
        return new ShapeGroupContent(animationHost, drawLayer, this, composition);
    }

    @Override
    public final String toString() {
        // Shapes print through each element's toString; a null shapes list throws here.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
