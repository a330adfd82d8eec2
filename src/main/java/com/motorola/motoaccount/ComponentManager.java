package com.motorola.motoaccount;

/** Builds its component once, on first use, from the supplier it was given. */
public final class ComponentManager {
    public final ObjectSupplier supplier;
    public final Object lock = new Object();
    public volatile Object component;

    public ComponentManager(ObjectSupplier supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
