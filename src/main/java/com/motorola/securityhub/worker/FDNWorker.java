/*
 * Background WorkManager job that clears the FDN reminder flag: it moves the app_prefs_file
 * preferences into device-protected storage, then sets isFDNReminderSet to false there and reports
 * success.
 */
package com.motorola.securityhub.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class FDNWorker extends Worker {

    public FDNWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final Result doWork() {
        Log.d("MotoSecure>>", "FDNWorker - resetting FDN reminder ");
        Context applicationContext = getApplicationContext();
        Context context = applicationContext.createDeviceProtectedStorageContext();
        // Migration failure is only logged; the reset still goes ahead against device-protected
        // storage.
        boolean migrated = context.moveSharedPreferencesFrom(applicationContext, "app_prefs_file");
        String tag = "FbeUtils";
        if (!migrated) {
            Log.d(tag, "Failed to migrate shared preferences");
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs_file", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isFDNReminderSet", false);
        // apply writes in the background, so success is returned without waiting for the write.
        editor.apply();
        return Result.success();
    }
}
