// show(checked, onCheckedChange, modifier, ..., colors): the Material 3 Switch, for Java callers.
package com.motorola.motoaccount;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ToggleSwitch {
    private ToggleSwitch() {
    }

    /** A null modifier is Modifier; disabled is the inverse of Switch's enabled. */
    public static void show(boolean checked, ToggleCallback onCheckedChange, Modifier modifier, boolean disabled,
            Object thumbContent, SwitchColors colors, Composer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier == null ? Modifier.Companion : modifier, null, !disabled, colors,
                null, composer, 0, 0);
    }
}
