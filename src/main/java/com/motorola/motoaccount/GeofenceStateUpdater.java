/*
 * Callback that records a geofence transition in the trusted places table and, for one chosen id,
 * schedules a lock check. When invoked, it writes the trigger value and a fixed is_registered
 * value into the row whose _id matches. It then logs the row count that the ContentResolver
 * returns. If this geofence's id equals the id passed as last, it enqueues a one-time
 * HandleSecureLockWorker with check_type 12 through WorkManager. All inputs are fixed at
 * construction, and the invoke argument is ignored.
 */
package com.motorola.motoaccount;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.motorola.securityhub.worker.HandleSecureLockWorker;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class GeofenceStateUpdater implements ActionCallbackState {
    public final long $geofenceId;
    public final int $geofenceTrigger;
    public final long $lastGeofenceId;
    public final Context $context;
    public final ContentResolver $contentResolver;
    public final Uri $trustedPlacesUri;

    public GeofenceStateUpdater(long geofenceId, ContentResolver contentResolver, Uri uri, int geofenceTrigger, long lastGeofenceId, Context context) {

        this.$geofenceId = geofenceId;
        this.$contentResolver = contentResolver;
        this.$trustedPlacesUri = uri;
        this.$geofenceTrigger = geofenceTrigger;
        this.$lastGeofenceId = lastGeofenceId;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentValues contentValues = new ContentValues();
        int trigger = this.$geofenceTrigger;
        contentValues.put("transition", Integer.valueOf(trigger));
        contentValues.put("is_registered", (Integer) 500);
        long geofenceId = this.$geofenceId;
        // The selection is built by concatenation with no selection args; a count of 0 means no
        // row had this id.
        int update = this.$contentResolver.update(this.$trustedPlacesUri, contentValues, "_id = " + geofenceId, null);
        ComposeLayoutBuilder.log("TrustedPlacesUtils", "Geofence added id " + geofenceId + " , count : " + update + " , inFence : " + (trigger == 100));
        // Because of this comparison, only the updater built for the last id enqueues the worker.
        if (this.$lastGeofenceId == geofenceId) {
            ComposeLayoutBuilder.log("TrustedPlacesUtils", "Trigger auto lock on reboot for reRegistering TPs");
            Context context = this.$context;
            Intrinsics.checkNotNullParameter(context, "context");
            LinkedHashMap map = new LinkedHashMap();
            map.put("check_type", 12);
            Data data = new Data(map);
            PrefsUtils.validateData(data);
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(HandleSecureLockWorker.class);
            builder.setInputData(data);
            OneTimeWorkRequest build = builder.build();
            WorkManager R = WorkManager.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(R, "getInstance(context)");
            // No unique work name is used, so each matching call enqueues its own request.
            R.enqueue(build);
        }
        return Unit.INSTANCE;
    }
}
