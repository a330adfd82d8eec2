/*
 * Scroll callback base: subclasses must handle scroll deltas, and scroll state changes are ignored
 * unless overridden.
 */
package com.motorola.motoaccount;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
