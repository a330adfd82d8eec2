/*
 * Mutable holder for an enabled flag and listeners: a and b read and write the flag, c and d store
 * the start and stop listeners, and the public ou0 fields have no accessors here.
 */
package com.motorola.motoaccount;

public final class MenuState implements lu0 {

    public boolean enabled;
    public oc1 startListener;
    public oc1 stopListener;
    public ou0 onOpen;
    public ou0 onClose;
    public ou0 onSave;
    public ou0 onDelete;
    public ou0 onRefresh;
    public ou0 onSelect;
    public ou0 onCancel;
    public ou0 onHide;

    @Override
    public final boolean a() {
        return enabled;
    }

    @Override
    public final void b(boolean active) {
        this.enabled = active;
    }

    @Override
    public final void c(cu0 listener) {
        this.startListener = listener;
    }

    @Override
    public final void d(cu0 listener) {
        this.stopListener = listener;
    }
}
