/*
 * Launches a PreBootBlock for the received context on receipt of PRE_BOOT_COMPLETED, by passing
 * this receiver's scope, built on CoroutineDispatchers.dispatcher, to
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
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.PreBootBlock;
import com.motorola.motoaccount.SecurityHubUtils;

public final class PreBootCompleteReceiver extends BroadcastReceiver {
    public final AppScope scope = CoroutineRunner.createScope(CoroutineDispatchers.dispatcher);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        String message = "Received action : " + action;
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "PreBootCompleteReceiver - ".concat(message));
        // PRE_BOOT_COMPLETED is delivered to system apps during the first boot after a system
        // update, before boot completes.
        if (action != null && "android.intent.action.PRE_BOOT_COMPLETED".equals(action)) {
            SecurityHubUtils.createDispatchedJob(this.scope, null, 0, new PreBootBlock(context, null), 3);
        }
    }
}
