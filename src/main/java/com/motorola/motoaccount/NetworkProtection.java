// The network protection feature row.
package com.motorola.motoaccount;

public final class NetworkProtection {
    public static final String URI = FeatureUris.of("network_protection");

    private NetworkProtection() {
    }
}
