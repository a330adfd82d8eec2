// The PIN scramble feature row.
package com.motorola.motoaccount;

public final class PinScramble {
    public static final String URI = FeatureUris.of("pin_scramble");

    private PinScramble() {
    }
}
