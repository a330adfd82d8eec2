// The content URIs under which the security hub lists its feature rows.
package com.motorola.motoaccount;

public final class FeatureUris {
    public static final String BASE = "content://com.motorola.securityhub.provider/features/";

    private FeatureUris() {
    }

    public static String of(String featureId) {
        return BASE + featureId;
    }
}
