/*
 * A style factory holding an optional base, group, two colors and five dimensions, all null when
 * built with the no-argument constructor. Its create method ignores every field and argument and
 * returns null, so callers never receive a StyleResult from it.
 */
package com.motorola.motoaccount;

public final class Settings2 implements StyleFactory {
    /**
     * The applied flag starts false and is public and mutable, but nothing in this class reads or
     * writes it after initialization.
     */
    public boolean applied = false;
    public final StyleBase base;
    public final StyleGroup group;
    public final StyleColor primaryColor;
    public final StyleDimension primaryDimension;
    public final StyleColor secondaryColor;
    public final StyleDimension secondaryDimension;
    public final StyleDimension tertiaryDimension;
    public final StyleDimension quaternaryDimension;
    public final StyleDimension quinaryDimension;

    public Settings2() {
        // Delegates to the full constructor with all nine fields null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public Settings2(StyleBase base, StyleGroup group, StyleColor primaryColor, StyleDimension primaryDimension, StyleColor secondaryColor, StyleDimension secondaryDimension, StyleDimension tertiaryDimension, StyleDimension quaternaryDimension, StyleDimension quinaryDimension) {
        this.base = base;
        this.group = group;
        this.primaryColor = primaryColor;
        this.primaryDimension = primaryDimension;
        this.secondaryColor = secondaryColor;
        this.secondaryDimension = secondaryDimension;
        this.tertiaryDimension = tertiaryDimension;
        this.quaternaryDimension = quaternaryDimension;
        this.quinaryDimension = quinaryDimension;
    }

    @Override
    public final StyleResult create(LayoutTarget target, Composition composition, StyleContext context) {
        // Returns null for any target, composition and context, so callers must handle a null
        // result.
        return null;
    }
}
