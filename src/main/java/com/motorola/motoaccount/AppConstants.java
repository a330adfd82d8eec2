/*
 * Holds DEFAULT as 0, and loading the class runs StartupHooks initialization once.
 */
package com.motorola.motoaccount;

public abstract class AppConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        StartupHooks.INSTANCE.initialize();
    }
}
