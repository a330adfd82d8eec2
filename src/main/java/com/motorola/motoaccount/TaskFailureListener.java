// Failure listeners of the geofence tasks, by kind: 3 logs a failed geofence removal.
package com.motorola.motoaccount;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 3) {
            Log.d("MotoSecure>>", "SecureLockRepository - Failed to remove geofence: " + e.getMessage());
        } else {
            Log.d("MotoSecure>>", "SecureLockRepository - geofence task failed: " + e.getMessage());
        }
    }
}
