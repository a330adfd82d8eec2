/*
 * Bundles a tint list with the Configuration and theme it was resolved under; the theme is kept
 * only as its hash code.
 */
package com.motorola.motoaccount;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorState {
    public final Configuration config;
    public final ColorStateList tint;
    public final int themeHash;

    public ThemedColorState(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.tint = colorStateList;
        this.config = configuration;
        // A null theme is stored as 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
