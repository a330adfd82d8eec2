// The lock screen protection feature row.
package com.motorola.motoaccount;

public final class LockScreenSecurity {
    public static final String URI = FeatureUris.of("lock_screen_protection");

    private LockScreenSecurity() {
    }
}
