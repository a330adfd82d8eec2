/*
 * Switches an app component's enabled state through WorkManager's PackageManagerHelper, passing
 * context, component class and flag unchanged; the class holds no state and cannot be
 * instantiated.
 */
package com.motorola.motoaccount;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/** WorkManager's component switch (PackageManagerHelper.setComponentEnabled) under the name RescheduleReceiverToggle calls. */
public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void setEnabled(Context context, Class component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
