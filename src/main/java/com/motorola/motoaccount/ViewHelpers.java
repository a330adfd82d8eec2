// View helpers' shared state: per-view values kept weakly, so a dropped view drops its entry.
package com.motorola.motoaccount;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewHelpers() {
    }
}
