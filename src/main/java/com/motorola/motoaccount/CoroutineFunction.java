package com.motorola.motoaccount;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Element of a coroutine-style context that is found by its key. Lookup, removal and combination
 * all pass this element to ao1 helpers.
 */
public abstract class CoroutineFunction implements CoroutineContext.Element {
    public final CoroutineContext.Key key;

    public CoroutineFunction(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    // Applies the operation to the accumulated value and this element
    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding over a single element calls the operation once, with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    // Looks up the element stored under the given key
    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return SecurityHubUtils.getElementByKey(this, key);
    }

    // Returns the context without the element stored under the given key
    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return SecurityHubUtils.minusKey(this, key);
    }

    // Combines this element with another context
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return SecurityHubUtils.plusContext(this, context);
    }
}
