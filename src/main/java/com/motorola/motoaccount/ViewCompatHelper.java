// View-keyed state kept beside views (as ViewCompat keeps its animator map), weakly keyed.
package com.motorola.motoaccount;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
