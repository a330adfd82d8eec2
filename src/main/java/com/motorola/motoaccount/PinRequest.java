package com.motorola.motoaccount;

import android.content.Intent;

/** A tap on a security feature card: the feature (by key) and the intent that opens its settings. */
public final class PinRequest {
    public final Feature feature;
    public final Intent launchIntent;

    public PinRequest(Feature feature, Intent launchIntent) {
        this.feature = feature;
        this.launchIntent = launchIntent;
    }

    /** A security feature by its key, e.g. PIN_SCRAMBLING_SECURITY_FEATURE. */
    public static final class Feature {
        public final String key;

        public Feature(String key) {
            this.key = key;
        }
    }
}
