// One entry of the navigation back stack: destination, arguments, lifecycle state and its unique id.
package com.motorola.motoaccount;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class NavBackStackEntry {
    public final Context context;
    public final NavDestination destination;
    public final Bundle arguments;
    /**
     * Not final: NavEntryLifecycle reads it each time its lifecycle is requested and moves its
     * registry to that state.
     */
    public Lifecycle.State hostLifecycleState;
    public final NavViewModelStoreProvider viewModelStoreProvider;
    /**
     * The key NavViewModelStoreProvider uses to find this entry's view model store.
     */
    public final String id;
    public final Bundle savedState;
    /**
     * Built before the constructor body assigns the fields, which is fine because
     * NavEntryLifecycle only stores this entry and reads hostLifecycleState later, in
     * getLifecycle.
     */
    public final NavEntryLifecycle lifecycleHolder = new NavEntryLifecycle(this);

    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState,
            NavViewModelStoreProvider viewModelStoreProvider, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.id = id;
        this.savedState = savedState;
    }
}
