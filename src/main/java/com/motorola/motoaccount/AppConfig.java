package com.motorola.motoaccount;

/** The app-wide configuration that the Application hands out through AppConfigProvider. */
public final class AppConfig {
    public final MotoAppHelper helper;

    public AppConfig(MotoAppHelper helper) {
        this.helper = helper;
    }
}
