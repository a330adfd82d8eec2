// The app's feature configuration: one set of flags for the process.
package com.motorola.motoaccount;

public final class FeatureConfig {
    public static final FeatureConfig INSTANCE = new FeatureConfig();

    private final FeatureFlags flags = new FeatureFlags();

    private FeatureConfig() {}

    public FeatureFlags getFlags() {
        return this.flags;
    }
}
