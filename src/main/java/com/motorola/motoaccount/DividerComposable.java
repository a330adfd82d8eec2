// divider(modifier, thickness dp, colour): the Material 3 HorizontalDivider through dialogs.SectionDivider.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dialogs.SecureLockDialogsKt;

public final class DividerComposable {
    private DividerComposable() {
    }

    /**
     * Thickness arrives as whole dp, since Dividers rounds its float first (0.6 becomes 1);
     * SectionDivider is called with changed 0, whatever changed and defaults arrive.
     */
    public static void divider(Modifier modifier, int thickness, long color, Composer composer, int changed, int defaults) {
        SecureLockDialogsKt.SectionDivider(modifier, thickness, color, composer, 0);
    }
}
