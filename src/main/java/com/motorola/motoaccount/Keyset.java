/*
 * Keeps keys in insertion order; addKey appends and does not reject duplicates.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of KeysetKey. */
public final class Keyset {
    private final List<KeysetKey> keys = new ArrayList<>();

    public static void addKey(Keyset keyset, KeysetKey key) {
        keyset.keys.add(key);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<KeysetKey> getKeyList() {
        return this.keys;
    }
}
