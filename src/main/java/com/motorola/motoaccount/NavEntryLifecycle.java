// The lifecycle of a navigation back stack entry: it follows the state the host gives the entry.
package com.motorola.motoaccount;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class NavEntryLifecycle implements LifecycleOwner {
    private final NavBackStackEntry entry;
    private final LifecycleRegistry registry;

    public NavEntryLifecycle(NavBackStackEntry entry) {
        this.entry = entry;
        this.registry = LifecycleRegistry.createUnsafe(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        Lifecycle.State state = entry.hostLifecycleState;
        if (state != null && registry.getCurrentState() != Lifecycle.State.DESTROYED) {
            registry.setCurrentState(state);
        }
        return registry;
    }
}
