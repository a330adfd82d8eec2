/*
 * Turns context-change broadcasts into a one-time HandleSecureLockWorker job. The transition_type
 * and context_id extras are mapped to a check_type of 7 to 10, which goes to the worker as input
 * data. Any other action, transition or context enqueues nothing.
 */
package com.motorola.securityhub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Data;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.PrefsUtils;
import androidx.work.WorkRequest;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;
import com.motorola.securityhub.worker.HandleSecureLockWorker;

import java.util.LinkedHashMap;

public final class CEContextReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Data inputData;
        Intrinsics.checkNotNullParameter(context, "context");
        String action = intent != null ? intent.getAction() : null;
        String message = "received action : " + action;
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "CEContextReceiver - ".concat(message));
        if (action != null && action.equals("com.motorola.mya.engine.CONTEXT_CHANGE")) {
            // Mapping: transition 0 gives 7 for connected_to_wifi and 10 for screen_lock;
            // transition 1 gives 8 for connected_to_wifi and 9 for screen_lock. Example:
            // transition_type 1 with context_id screen_lock yields 9. Every other pair leaves i at
            // -1.
            int i = -1;
            // A missing extra reads as -1, which matches neither transition branch.
            int intExtra = intent != null ? intent.getIntExtra("transition_type", -1) : -1;
            String stringExtra = intent != null ? intent.getStringExtra("context_id") : null;
            String transitionMessage = "transitionType : " + intExtra + ", contextType : " + stringExtra;
            Intrinsics.checkNotNullParameter(transitionMessage, "msg");
            Log.d("MotoSecure>>", "SecureLockHelper>> - ".concat(transitionMessage));
            if (intExtra == 0) {
                if (Intrinsics.areEqual((Object) stringExtra, (Object) "connected_to_wifi")) {
                    i = 7;
                } else if (Intrinsics.areEqual((Object) stringExtra, (Object) "screen_lock")) {
                    i = 10;
                }
            } else if (intExtra == 1) {
                if (Intrinsics.areEqual((Object) stringExtra, (Object) "connected_to_wifi")) {
                    i = 8;
                } else if (Intrinsics.areEqual((Object) stringExtra, (Object) "screen_lock")) {
                    i = 9;
                }
            }
            // Only the four mapped values produce input data; -1 falls to default and leaves
            // inputData null.
            switch (i) {
                case 7:
                case 8:
                case 9:
                case 10:
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Integer checkTypeValue = Integer.valueOf(i);
                    linkedHashMap.put("check_type", checkTypeValue);
                    inputData = new Data(linkedHashMap);
                    Data.toByteArrayInternalV1(inputData);
                    break;
                default:
                    inputData = null;
                    break;
            }
            // A null inputData skips WorkManager entirely, so unmatched broadcasts only produce
            // log lines.
            if (inputData != null) {
                WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(HandleSecureLockWorker.class);
                builder.setInputData(inputData);
                WorkRequest build = builder.build();
                WorkManager instance = WorkManager.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                instance.enqueue(build);
            }
        }
    }
}
