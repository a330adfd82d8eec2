/*
 * Prepares, once per instance, a feedback intent carrying this app's package name and keeps it
 * alongside the application.
 */
package com.motorola.securityhub.ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel extends ViewModel {
    public final Application application;
    public final Intent feedbackIntent;
    public final String tag = "FeedbackViewModel";

    public FeedbackViewModel(Application application) {
        this.application = application;
        Intent intent = new Intent();
        // Only an action and one extra are set, with no component or package, so the system
        // resolves which app handles it.
        intent.setAction("com.motorola.help.ACTION_FEEDBACK");
        intent.putExtra("app_package_name", application.getApplicationContext().getPackageName());
        this.feedbackIntent = intent;
    }
}
