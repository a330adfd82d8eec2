package com.motorola.motoaccount;

public abstract class ColorTokens {

    /**
     * Assigned in the static block, so reading it initializes this class and Dimens.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Forces initialization of Dimens.
        float value = Dimens.value;
    }

    // The Material3 checkbox tokens, numbered as PaletteColors takes them (ColorSchemeKeyTokens ordinal + 1).
    /** Checked box and border: Primary. */
    public static final int CONTENT = androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary.ordinal() + 1;
    /** The checkmark on a checked box: OnPrimary. */
    public static final int CONTAINER = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnPrimary.ordinal() + 1;
    /** Disabled box and borders (drawn at 38%): OnSurface. */
    public static final int DISABLED = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurface.ordinal() + 1;
    /** Border of an unchecked box: OnSurfaceVariant. */
    public static final int SELECTED = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurfaceVariant.ordinal() + 1;
    /** Border of a disabled unchecked box (drawn at 38%): OnSurface. */
    public static final int OUTLINE = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurface.ordinal() + 1;
}
