package com.motorola.motoaccount;

/** Pager snapping defaults: a page is passed once half of it has scrolled. */
public final class SheetDefaults {
    public static final float DEFAULT_THRESHOLD = 0.5F;

    private SheetDefaults() {}
}
