package com.motorola.motoaccount;

import androidx.collection.LongSparseArray;

/** The PointerChange of each pointer id in an event, with the event they came from. */
public final class PointerEventResult {
    public final LongSparseArray changes;
    public final PointerInputBatch batch;

    public PointerEventResult(LongSparseArray changes, PointerInputBatch batch) {
        this.changes = changes;
        this.batch = batch;
    }
}
