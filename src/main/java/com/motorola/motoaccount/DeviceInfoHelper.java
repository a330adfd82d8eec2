package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** colorOf(id): Compose's colorResource, the packed Color of a colour resource. */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {}

    public static long colorOf(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
