package com.motorola.motoaccount;

import java.util.List;

/** One input event: the PointerSample of each pointer it carries. */
public final class PointerInputBatch {
    public final List pointers;

    public PointerInputBatch(List pointers) {
        this.pointers = pointers;
    }
}
