/*
 * Callback that ignores results once cancelled is true. Otherwise it passes a typeface to j on the
 * holder's target and, when j returns true, calls h(false) on that target.
 */
package com.motorola.motoaccount;

import android.graphics.Typeface;

public final class TypefaceCallback2 extends oh0 {
    public final Typeface typeface;
    public final MultiRoleHolder holder;
    public boolean cancelled;

    public TypefaceCallback2(MultiRoleHolder multiRoleHolder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = multiRoleHolder;
    }

    @Override
    public final void Z(int i) {
        if (!this.cancelled && ((qz) this.holder.target).j(this.typeface)) {
            ((qz) this.holder.target).h(false);
        }
    }

    @Override
    public final void a0(Typeface typeface, boolean z) {
        if (!this.cancelled && ((qz) this.holder.target).j(typeface)) {
            ((qz) this.holder.target).h(false);
        }
    }
}
