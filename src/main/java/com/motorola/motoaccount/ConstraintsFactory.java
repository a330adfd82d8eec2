// The packed Constraints of Compose UI (ConstraintsKt) under the Kotlin helpers' names.
package com.motorola.motoaccount;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsFactory {
    private ConstraintsFactory() {}

    /** The packed Constraints value for the four bounds. */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Throws the IllegalArgumentException for a size that the packed form cannot hold. */
    public static void throwInvalidSize(int size) {
        ConstraintsKt.throwInvalidConstraintsSizeException(size);
    }
}
