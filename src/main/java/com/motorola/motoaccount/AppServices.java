// The app-wide services the secure-lock screens read: the build's feature flags.
package com.motorola.motoaccount;

public final class AppServices {
    public final FeatureSupport.Config features() {
        return FeatureSupport.INSTANCE.config();
    }
}
