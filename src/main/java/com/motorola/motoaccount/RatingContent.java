/*
 * Compose content lambda holding the two rating callbacks. When invoked, it either skips its group
 * or renders RatingScreen with them.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The rating screen's content lambda: the Play Store page action first, the in-app review action second. */
public final class RatingContent implements TwoArgFunction {
    public final Function0 openStore;
    public final Function0 rate;
    public final int flags;

    public RatingContent(Function0 openStore, Function0 rate, int flags) {
        this.openStore = openStore;
        this.rate = rate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean the parent reports no changed input. If the composer can also
        // skip, the group is kept as is; changed 0 always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as changed, so RatingScreen compares its callbacks itself.
            RatingScreenKt.RatingScreen(openStore, rate, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
