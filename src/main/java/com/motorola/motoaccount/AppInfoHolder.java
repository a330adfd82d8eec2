package com.motorola.motoaccount;

import android.content.pm.ApplicationInfo;

/** The app whose settings page ActionCallable kind 3 opens. */
public final class AppInfoHolder {
    public final ApplicationInfo appInfo;

    public AppInfoHolder(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }
}
