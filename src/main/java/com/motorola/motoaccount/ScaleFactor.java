// The stability flag the Compose compiler records for the scale factor value (0: stable).
package com.motorola.motoaccount;

public final class ScaleFactor {
    public static final int stable = 0;

    private ScaleFactor() {
    }
}
