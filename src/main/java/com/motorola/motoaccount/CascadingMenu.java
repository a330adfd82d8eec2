// A cascading popup menu's hover state: the handler that runs delayed submenu opens, and the showing menus, outermost first.
package com.motorola.motoaccount;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class CascadingMenu {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ConnectionTarget> menuInfos = new ArrayList<>();
}
