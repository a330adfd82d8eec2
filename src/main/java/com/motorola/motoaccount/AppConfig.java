package com.motorola.motoaccount;

/** The app-wide configuration that the Application hands out through AppConfigProvider. */
public final class AppConfig {
    public final MotoAppHelper helper;

    public AppConfig(MotoAppHelper helper) {
        this.helper = helper;
    }

    /** The code this app is known by in its configuration; read by the components before they log. */
    public static final int APP_CODE = 0;
}
