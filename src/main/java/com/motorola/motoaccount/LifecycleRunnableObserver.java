/*
 * Adds a menu entry provider to a ProviderRegistry and removes it again as lifecycle events
 * arrive. The event matching dispatchAt on the way up adds it and runs the invalidate callback.
 * The matching event on the way down removes it and runs the callback, and ON_DESTROY removes it
 * through removeProvider.
 */
package com.motorola.motoaccount;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleRunnableObserver implements LifecycleEventListener {
    public final LifecycleState dispatchAt;
    public final ProviderRegistry runnable;
    public final MenuEntryProvider provider;

    public LifecycleRunnableObserver(ProviderRegistry registry, LifecycleState dispatchAt, MenuEntryProvider provider) {
        this.runnable = registry;
        this.dispatchAt = dispatchAt;
        this.provider = provider;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        ProviderRegistry registry = this.runnable;
        registry.getClass();
        LifecycleEvent.Companion.getClass();
        LifecycleState dispatchAt = this.dispatchAt;
        int ordinal = dispatchAt.ordinal();
        // event that brings the lifecycle up to dispatchAt
        LifecycleEvent upEvent = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;
        MenuEntryProvider provider = this.provider;
        Runnable invalidateCallback = registry.invalidateCallback;
        CopyOnWriteArrayList providers = registry.providers;
        if (event == upEvent) {
            providers.add(provider);
            invalidateCallback.run();
            return;
        }
        LifecycleEvent destroyEvent = LifecycleEvent.ON_DESTROY;
        // ON_DESTROY is tested before downEvent. With dispatchAt at ordinal 2, whose down event is
        // also ON_DESTROY, removal goes through removeProvider instead of the plain list removal
        // below.
        if (event == destroyEvent) {
            registry.removeProvider(provider);
            return;
        }
        int downOrdinal = dispatchAt.ordinal();
        // event that takes the lifecycle down from dispatchAt
        LifecycleEvent downEvent = downOrdinal != 2 ? downOrdinal != 3 ? downOrdinal != 4 ? null : LifecycleEvent.ON_PAUSE : LifecycleEvent.ON_STOP : destroyEvent;
        if (event == downEvent) {
            // providers is copy-on-write, so any iteration already under way elsewhere keeps
            // seeing the list as it was.
            providers.remove(provider);
            invalidateCallback.run();
        }
    }
}
