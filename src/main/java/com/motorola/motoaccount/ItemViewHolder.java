package com.motorola.motoaccount;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list item's view holder, built by ViewHolderFactory from the item's view. */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
