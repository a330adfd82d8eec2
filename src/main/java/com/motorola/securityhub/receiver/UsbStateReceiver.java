/*
 * Logs each broadcast it receives and passes the context to CoroutineRunner.onUsbStateChanged. The
 * action is not checked, so every delivered broadcast triggers that call.
 */
package com.motorola.securityhub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.motoaccount.CoroutineRunner;
import com.motorola.motoaccount.Intrinsics;

public final class UsbStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String message = "onReceive : " + intent.getAction();
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.d("MotoSecure>>", "UsbStateReceiver - ".concat(message));
        CoroutineRunner.onUsbStateChanged(context);
    }
}
