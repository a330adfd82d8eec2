/*
 * A Runnable bound to one Toolbar. Action 0 takes the expanded-item branch, and every other value
 * takes the second branch.
 */
package com.motorola.motoaccount;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Collapse the currently expanded action view, if there is one.
                ExpandedMenuItem item = this.toolbar.h0 == null ? null : this.toolbar.h0.u;
                // If either lookup above yields null, running does nothing.
                if (item != null) {
                    item.collapseActionView();
                }

                return;
            default:
                // Every action value other than 0 reaches this call.
                this.toolbar.n();
        }
    }
}
