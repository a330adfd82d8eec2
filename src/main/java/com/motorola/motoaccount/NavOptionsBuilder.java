// What a navigate { } block sets: single-top, restore state and the pop-up target (by id or route) with its flags.
package com.motorola.motoaccount;

public final class NavOptionsBuilder {
    public final NavOptionsState optionsBuilder = new NavOptionsState();
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean inclusive;
    public boolean saveState;
}
