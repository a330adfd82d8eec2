// An immutable node of a persistent hash map: changes copy the node; null means an emptied node.
package com.motorola.motoaccount;

import java.util.HashMap;
import java.util.Objects;

public final class MapNode {
    public static final MapNode EMPTY = new MapNode(new HashMap<>());
    private final HashMap<Object, Object> entries;

    private MapNode(HashMap<Object, Object> entries) {
        this.entries = entries;
    }

    public Object get(int hash, Object key) {
        return entries.get(key);
    }

    public boolean containsKey(int hash, Object key) {
        return entries.containsKey(key);
    }

    public MapNode put(int hash, Object key, Object value) {
        if (entries.containsKey(key) && entries.get(key) == value) {
            return this;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new MapNode(copy);
    }

    /** Returns this node when the key is absent, null when removing it leaves the node empty. */
    public MapNode remove(int hash, Object key, int shift) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new MapNode(copy);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(entries);
    }
}
