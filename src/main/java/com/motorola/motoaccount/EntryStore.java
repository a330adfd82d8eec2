// The ordered set of registered app helpers, as an atomically replaced snapshot.
package com.motorola.motoaccount;

public final class EntryStore {
    public static final StateHolderProvider state = new StateHolderProvider(PersistentState.EMPTY);

    private EntryStore() {
    }
}
