// An insertion-ordered set snapshot: first and last entries and the map of each entry to its (previous, next) links.
package com.motorola.motoaccount;

public final class PersistentState implements StateValue {
    public static final PersistentState EMPTY = new PersistentState(Alignments.UNSET, Alignments.UNSET, PersistentMap.EMPTY);
    public final Object left;
    public final Object right;
    public final PersistentMap map;

    public PersistentState(Object left, Object right, PersistentMap map) {
        this.left = left;
        this.right = right;
        this.map = map;
    }
}
