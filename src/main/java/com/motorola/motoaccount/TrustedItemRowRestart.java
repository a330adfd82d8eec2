// Recomposes one trusted-scenario row (SecureLockComposables.trustedItemRow) with its original arguments.
package com.motorola.motoaccount;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the five arguments of one trustedItemRow call, so the Compose runtime can run that row
 * again with exactly the same values when it needs to recompose it.
 */
public final class TrustedItemRowRestart implements Function2<Composer, Integer, Unit> {
    public final int iconRes;
    public final String name;
    public final String savedValuesCount;
    public final Intent intent;
    public final int changed;

    public TrustedItemRowRestart(int iconRes, String name, String savedValuesCount, Intent intent, int changed) {
        this.iconRes = iconRes;
        this.name = name;
        this.savedValuesCount = savedValuesCount;
        this.intent = intent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit of the changed flags with changed | 1 is the usual Compose way to
        // force the restarted call to recompose; the Integer the runtime passes is not used.
        SecureLockComposables.trustedItemRow(iconRes, name, savedValuesCount, intent, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
