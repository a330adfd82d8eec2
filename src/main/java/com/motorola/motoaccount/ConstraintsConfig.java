// WorkManager's Constraints as the metrics code builds them, with the network type as its unboxed code.
package com.motorola.motoaccount;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

public final class ConstraintsConfig {
    /**
     * Built once in the constructor; every argument except the network type passes through
     * unchanged and in the same order.
     */
    public final Constraints constraints;

    public ConstraintsConfig(NetworkRequestHolder networkRequest, int requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        // Only networkRequest.compat is used, so a null holder throws NullPointerException here;
        // the int network type becomes a NetworkType constant through SharedUtils.unboxed over
        // NetworkType.values().
        this.constraints = new Constraints(networkRequest.compat, SharedUtils.unboxed(NetworkType.values(), requiredNetworkType),
                requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
