// Runs after a hover delay in a cascading menu: closes the menu shown after the hovered one, then opens the hovered item's submenu.
package com.motorola.motoaccount;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class HoverRunnable implements Runnable {
    public final MultiRoleHolder holder;
    public final ConnectionTarget next;
    public final MenuItem item;
    public final MenuBuilder menu;

    public HoverRunnable(MultiRoleHolder holder, ConnectionTarget next, MenuItem item, MenuBuilder menu) {
        this.holder = holder;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.callback.close(false);
        }
        // 4 is MenuBuilder.FLAG_PERFORM_NO_CLOSE: the menu stays open while its submenu shows.
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
