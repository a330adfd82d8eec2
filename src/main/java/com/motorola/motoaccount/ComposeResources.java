// String resources and the switch colours for the decompiled Java composables.
package com.motorola.motoaccount;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeResources {
    private ComposeResources() {
    }

    /**
     * Passes 0 as the changed mask, so Compose does not treat id as known to be unchanged.
     */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static SwitchColors switchColors(Composer composer) {
        // Gives the same colours as SwitchDefaults.colors() with no overrides.
        return SwitchDefaults.INSTANCE.colors(composer, 6);
    }

    /**
     * formatArgs are applied as format arguments to the string, as with Context.getString(id,
     * args).
     */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
