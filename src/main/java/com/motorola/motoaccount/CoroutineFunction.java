package com.motorola.motoaccount;

/**
 * Element of a coroutine-style context that is found by its key. Lookup, removal and combination
 * all pass this element to ao1 helpers.
 */
public abstract class CoroutineFunction implements n90 {
    public final o90 key;

    public CoroutineFunction(o90 key) {
        this.key = key;
    }

    @Override
    public final o90 getKey() {
        return this.key;
    }

    // Applies the operation to the accumulated value and this element
    @Override
    public final Object i(Object initial, uy0 operation) {
        // Folding over a single element calls the operation once, with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    // Looks up the element stored under the given key
    @Override
    public n90 p(o90 key) {
        return ao1.s(this, key);
    }

    // Returns the context without the element stored under the given key
    @Override
    public p90 s(o90 key) {
        return ao1.F(this, key);
    }

    // Combines this element with another context
    @Override
    public final p90 k(p90 context) {
        return ao1.O(this, context);
    }
}
