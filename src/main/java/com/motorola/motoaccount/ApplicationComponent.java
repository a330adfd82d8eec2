package com.motorola.motoaccount;

import android.app.Application;

/** The app-wide component: built once per process from the Application it serves. */
public final class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }
}
