package com.motorola.motoaccount;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/** A lazily started launched coroutine: the block runs when the job is first started or joined. */
public final class DispatchedCoroutine extends CoroutineRunner {
    private final Function2 block;

    public DispatchedCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        CoroutineStart.DEFAULT.invoke(block, this, this);
    }
}
