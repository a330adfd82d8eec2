package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

/** The main screen's saveable state: the context it was made in and its list position. */
public final class RememberedState {
    public final Context context;
    public final LazyListState listState;

    public RememberedState(Context context, int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.context = context;
        this.listState = new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
