package com.motorola.motoaccount;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;

/** The rating screen's view model: the app's store page, when a store app can open it. */
public final class RatingState extends AndroidViewModel {
    public RatingState(Application application) {
        super(application);
    }

    /** The Play Store page of this app, or null when nothing on the device opens it. */
    public final Intent getIntent() {
        Application application = getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + application.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return xq3.Q(application.getPackageManager(), intent) ? intent : null;
    }
}
