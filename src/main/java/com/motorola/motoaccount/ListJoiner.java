// joinToString for Java callers; mask bit 1 set = default separator ", ".
package com.motorola.motoaccount;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListJoiner {
    private ListJoiner() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, Function1 transform, int mask) {
        CharSequence sep = ((mask & 1) != 0 || separator == null) ? ", " : separator;
        return CollectionsKt.joinToString(items, sep, "", "", -1, "...", transform);
    }
}
