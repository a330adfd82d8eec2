/*
 * Spacing and size constants; spacingMedium, spacingLarge and spacingMax all chain back to
 * SpacingTokens.baseSpacing, while spacingXLarge takes SpacingTokens.largeSpacing.
 */
package com.motorola.motoaccount;

public abstract class SpacingDefaults {
    /**
     * Declaration order matters, since each chained field reads the one above it during static
     * initialization.
     */
    public static final float spacingBase = SpacingTokens.baseSpacing;
    public static final int iconSmall = 5;
    public static final int iconMedium = 18;
    public static final float spacingMedium = spacingBase;
    public static final int textSize = 18;
    public static final float spacingLarge = spacingMedium;
    public static final float spacingXLarge = SpacingTokens.largeSpacing;
    public static final int padding = 10;
    public static final float spacingMax = spacingLarge;
}
