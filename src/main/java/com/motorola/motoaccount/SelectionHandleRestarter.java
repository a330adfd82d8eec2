// Recomposes SecurityHubUtils.TextSelectionHandle with its arguments.
package com.motorola.motoaccount;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps one TextSelectionHandle call's arguments so that Compose can run the call again as a
 * restart block.
 */
public final class SelectionHandleRestarter implements Function2<Composer, Integer, Unit> {
    private final boolean isStartHandle;
    private final TextSelectionColors colors;
    private final TextFieldSelectionManager manager;
    private final int changed;

    public SelectionHandleRestarter(boolean isStartHandle, TextSelectionColors colors, TextFieldSelectionManager manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.colors = colors;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 turns on the lowest flag bit, and updateChangedFlags then adjusts the flags
        // for a restart before TextSelectionHandle gets them; the Integer argument is ignored.
        SecurityHubUtils.TextSelectionHandle(isStartHandle, colors, manager, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
