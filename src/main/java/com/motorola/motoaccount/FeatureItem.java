package com.motorola.motoaccount;

import android.content.Intent;

/**
 * One row of a main-screen category. The last argument is the Kotlin default mask of the original
 * constructor: bit 32 leaves the item enabled, bit 64 uses the icon for the off state too.
 */
public final class FeatureItem {
    public final int icon;
    public final String title;
    public final FeatureKey key;
    public final Intent intent;
    public final boolean enabled;
    public final int offIcon;

    public FeatureItem(int icon, String title, FeatureKey key, Intent intent, boolean enabled, int offIcon, int defaults) {
        this.icon = icon;
        this.title = title;
        this.key = key;
        this.intent = intent;
        this.enabled = (defaults & 32) != 0 ? true : enabled;
        this.offIcon = (defaults & 64) != 0 ? icon : offIcon;
    }
}
