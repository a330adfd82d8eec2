package com.motorola.motoaccount;

import android.os.SystemProperties;

/** Reads a system property (the platform's hidden SystemProperties), with a default. */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }
}
