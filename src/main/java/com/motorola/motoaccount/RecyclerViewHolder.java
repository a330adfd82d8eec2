/*
 * Holds one RecyclerView reference, set once at construction and never changed.
 */
package com.motorola.motoaccount;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder {
    public final RecyclerView recyclerView;

    public RecyclerViewHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
