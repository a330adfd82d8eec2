/*
 * The raw Map constant rejects writes with UnsupportedOperationException.
 */
package com.motorola.motoaccount;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's shared empty map. */
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
