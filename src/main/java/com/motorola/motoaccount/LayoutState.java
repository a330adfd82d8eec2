/*
 * Mutable holder of layout data: each instance gets its own BufferPool, while the provider and
 * canvas cache start null and the timestamp and counter start at zero.
 */
package com.motorola.motoaccount;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutState {
    public final BufferPool buffer;
    public DataProvider dataProvider;
    public androidx.compose.ui.graphics.AndroidCanvas cache;
    public long lastUpdated;
    public int count;

    public LayoutState() {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        this.lastUpdated = 0L;
        this.count = 0;
        this.buffer = new BufferPool();
    }
}
