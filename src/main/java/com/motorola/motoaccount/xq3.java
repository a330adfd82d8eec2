/*
 * Small static helpers: N and M hand an Int or a Double to CloseableKt.sp and return its packed
 * long, and Q asks the package manager about an intent.
 */
package com.motorola.motoaccount;

import android.content.Intent;
import android.content.pm.PackageManager;

/** Minified package-manager helper: whether an activity resolves the intent. */
public final class xq3 {
    private xq3() {}

    /** value.sp, packed. */
    public static long N(int value) {
        return CloseableKt.sp(value);
    }

    public static long M(double value) {
        return CloseableKt.sp(value);
    }

    /**
     * Flags of zero add no match filters; a null ResolveInfo, meaning no activity matched, gives
     * false.
     */
    public static boolean Q(PackageManager packageManager, Intent intent) {
        return packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0L)) != null;
    }
}
