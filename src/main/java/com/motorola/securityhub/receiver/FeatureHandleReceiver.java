/*
 * Launches a FeatureHandleBlock for the received context on receipt of LOCKED_BOOT_COMPLETED, by
 * passing this receiver's scope, built on CoroutineDispatchers.dispatcher, to
 * SecurityHubUtils.createDispatchedJob. Any other action is only logged.
 */
package com.motorola.securityhub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.motoaccount.AppScope;
import com.motorola.motoaccount.CoroutineDispatchers;
import com.motorola.motoaccount.CoroutineRunner;
import com.motorola.motoaccount.FeatureHandleBlock;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.SecurityHubUtils;

public final class FeatureHandleReceiver extends BroadcastReceiver {
    public final AppScope scope = CoroutineRunner.createScope(CoroutineDispatchers.dispatcher);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        String message = "Received action : " + action;
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "FeatureHandleReceiver - ".concat(message));
        // LOCKED_BOOT_COMPLETED arrives after boot but before the user unlocks the device, so this
        // work runs in direct-boot state.
        if (action != null && "android.intent.action.LOCKED_BOOT_COMPLETED".equals(action)) {
            SecurityHubUtils.createDispatchedJob(this.scope, null, 0, new FeatureHandleBlock(context, null), 3);
        }
    }
}
