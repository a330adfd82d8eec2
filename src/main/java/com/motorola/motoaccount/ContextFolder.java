// Fold operations over coroutine contexts: kind 1 adds each element to the accumulated context (CoroutineContext.plus).
package com.motorola.motoaccount;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFolder implements Function2<Object, Object, Object> {
    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (this.kind != 1) {
            throw new IllegalStateException("ContextFolder kind " + this.kind);
        }
        return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
    }
}
