// The one AppServices of the process.
package com.motorola.motoaccount;

public final class AppComponents {
    private AppComponents() {
    }

    public static final AppServices instance = new AppServices();
}
