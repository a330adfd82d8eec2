/*
 * Immutable holder that groups a popup window, a menu builder and an int flag value, all set once
 * in the constructor and exposed as public final fields.
 */
package com.motorola.motoaccount;

public final class ConnectionTarget {
    public final androidx.appcompat.widget.MenuPopupWindow connection;
    public final androidx.appcompat.view.menu.MenuBuilder callback;
    public final int flags;

    public ConnectionTarget(androidx.appcompat.widget.MenuPopupWindow connectionHandle, androidx.appcompat.view.menu.MenuBuilder connectionCallback, int i) {
        this.connection = connectionHandle;
        this.callback = connectionCallback;
        this.flags = i;
    }
}
