// An atomic slot holding a state value, updated by compare-and-set.
package com.motorola.motoaccount;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolderProvider {
    private final AtomicReference<Object> ref;

    public StateHolderProvider(Object initial) {
        this.ref = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return ref.get();
    }

    public boolean compareAndSet(Object expected, Object newValue) {
        return ref.compareAndSet(expected, newValue);
    }
}
