package com.motorola.motoaccount;

/** Packed Compose colours (sRGB ARGB in the high 32 bits) of the onboarding sheet. */
public final class ActiveColors {
    private ActiveColors() {}

    /** Black at 25% alpha: the close button's shadow. */
    public static final long SHADOW_COLOR = 0x40000000L << 32;

    /** Green: the "Active" label of a trusted device. */
    public static final long active = 0xFF2E7D32L << 32;

    /** Opaque white: the surface behind the splash image. */
    public static final long surface = 0xFFFFFFFFL << 32;

    /** How the account avatar fills its circle: cropped. */
    public static final androidx.compose.ui.layout.ContentScale DEFAULT_SCALE = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
}
