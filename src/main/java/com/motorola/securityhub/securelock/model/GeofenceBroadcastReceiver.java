/*
 * Logs each broadcast it receives and passes the context and intent to
 * GeofenceEventDispatcher.dispatch. The third argument depends on the action: 5 for a
 * boot-completed broadcast and 4 for any other action. Nothing is dispatched when the intent or
 * its action is null.
 */
package com.motorola.securityhub.securelock.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.motoaccount.GeofenceEventDispatcher;
import com.motorola.motoaccount.Intrinsics;

public final class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(
            context,
            "context"
        );
        // A null intent and an intent with no action both leave str null, and the log line then
        // shows "null".
        String str = intent != null ? intent.getAction() : null;
        Intrinsics.checkNotNullParameter(
            "Received action : " + str,
            "msg"
        );
        Log.d(
            "MotoSecure>>",
            "GeofenceBroadcastReceiver - Received action : " + str
        );
        if (str != null) {
            // str is non-null here, so any action other than BOOT_COMPLETED takes the else branch
            // with 4.
            if (str.equals(
                    "android.intent.action.BOOT_COMPLETED"
                )
            ) {
                GeofenceEventDispatcher
                    .dispatch(
                        context,
                        intent,
                        5
                    );
                return;
            } else {
                GeofenceEventDispatcher
                    .dispatch(
                        context,
                        intent,
                        4
                    );
                return;
            }
        }
    }
}
