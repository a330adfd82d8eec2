/*
 * Groups a component's state owner, store and options with two ByteTable instances that each
 * holder creates for itself. active is a plain flag that starts false.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;

public final class ComponentStateHolder {
    public final StoreOptions options;
    public final StateStore store;
    public final StateOwner owner;
    public final ByteTable primaryTable;
    public final ByteTable secondaryTable;
    /**
     * Neither volatile nor guarded by a lock, so writes from one thread carry no visibility
     * guarantee for another.
     */
    public boolean active;

    public ComponentStateHolder(StateOwner owner, StateStore store, StateConfig config, StoreOptions options) {
        this.owner = owner;
        this.store = store;
        this.options = options;
        int token = StateDefaults.token;
        this.primaryTable = new ByteTable();
        this.secondaryTable = new ByteTable();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }
}
