// An immutable map: every change returns a new map and leaves this one as it was.
package com.motorola.motoaccount;

public final class PersistentMap {
    public static final PersistentMap EMPTY = new PersistentMap(MapNode.EMPTY, 0);
    public final MapNode root;
    public final int size;

    public PersistentMap(MapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, key);
    }

    public PersistentMap put(Object key, Object value) {
        int hash = key != null ? key.hashCode() : 0;
        boolean existed = root.containsKey(hash, key);
        MapNode newRoot = root.put(hash, key, value);
        if (newRoot == root) {
            return this;
        }
        return new PersistentMap(newRoot, existed ? size : size + 1);
    }
}
