/*
 * Enqueues a one-time FeatureHandleWorker with no input data when the app receives
 * MY_PACKAGE_REPLACED; any other action, or a null intent, is only logged.
 */
package com.motorola.securityhub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.securityhub.worker.FeatureHandleWorker;

public final class PackageUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        String action = intent != null ? intent.getAction() : null;
        String message = "Received action : " + action;
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "PackageUpdateReceiver - ".concat(message));
        // Android sends MY_PACKAGE_REPLACED only to the app that was just updated, so this fires
        // once after each update of this package.
        if (action != null && "android.intent.action.MY_PACKAGE_REPLACED".equals(action)) {
            // No constraints or input are set on the request, so WorkManager may start the worker
            // as soon as it is enqueued.
            WorkRequest build = new OneTimeWorkRequest.Builder(FeatureHandleWorker.class).build();
            WorkManager instance = WorkManager.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
            instance.enqueue(build);
        }
    }
}
