package com.motorola.motoaccount;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The in-app review client of the app: its package name, and a service client only when the
 * official Play Store app is installed (none otherwise, and requests then fail with code -1).
 */
public final class PlayReviewManager {
    public static final SemaphoreState logger = new SemaphoreState("ReviewService");
    public final Context context;
    public final String clientName;
    public final ReviewServiceClient client;

    public PlayReviewManager(Context context) {
        this.context = context;
        this.clientName = context.getPackageName();
        this.client = isPlayStoreInstalled(context) ? new ReviewServiceClient(context) : null;
    }

    private static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
