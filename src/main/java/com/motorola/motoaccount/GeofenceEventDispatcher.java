// Turns a geofence broadcast into secure-lock input (check_type 4 with the transition and place ids, or 5 to re-register) and queues HandleSecureLockWorker.
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.motorola.securityhub.worker.HandleSecureLockWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Only holds the static dispatch method; it has no instances.
 */
public final class GeofenceEventDispatcher {
    private GeofenceEventDispatcher() {
    }

    /**
     * For any checkType other than 4, the work input holds only check_type.
     */
    public static void dispatch(Context context, Intent intent, int checkType) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("check_type", checkType);
        if (checkType == 4) {
            GeofencingEvent event = GeofencingEvent.fromIntent(intent);
            // A missing or failed event is logged and the method returns, so no work is queued.
            if (event == null || event.hasError()) {
                Log.e("MotoSecure>>", "GeofenceBroadcastReceiver - no geofencing event"
                        + (event != null ? ", error " + event.getErrorCode() : ""));
                return;
            }
            // Maps the Play Services transition to 100, 101 or -1.
            int transition = toPlaceTransition(event.getGeofenceTransition());
            List<String> ids = new ArrayList<>();
            List<Geofence> triggered = event.getTriggeringGeofences();
            // A null list of geofences leaves ids empty, so the worker gets an empty array.
            if (triggered != null) {
                for (Geofence geofence : triggered) {
                    // For example, "geofence_42" becomes "42", because "geofence_" is 9
                    // characters; any other id is passed on whole.
                    String requestId = geofence.getRequestId();
                    // Request ids are geofence_<row id>.
                    ids.add(requestId.startsWith("geofence_") ? requestId.substring(9) : requestId);
                }
            }
            map.put("transition_type", transition);
            // The key stays exactly as written; a different spelling changes the input the worker
            // sees.
            map.put("triggered_geofenes", ids.toArray(new String[0]));
        }
        Data data = new Data(map);
        Data.toByteArrayInternalV1(data);
        // A one-time request runs HandleSecureLockWorker once with this input.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(HandleSecureLockWorker.class).setInputData(data).build();
        WorkManager.getInstance(context).enqueue(request);
    }

    // Enter and dwell are inside (100), exit is outside (101); anything else leaves the rows alone (-1).
    static int toPlaceTransition(int geofenceTransition) {
        // With the library's constants, ENTER (1) and DWELL (4) give 100, EXIT (2) gives 101, and
        // any other value gives -1.
        switch (geofenceTransition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return 100;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return 101;
            default:
                return -1;
        }
    }
}
