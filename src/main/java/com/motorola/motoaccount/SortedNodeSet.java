// A set of layout nodes kept in depth order (the depth-sorted set of nodes waiting for remeasure or relayout).
package com.motorola.motoaccount;

import java.util.TreeSet;

public final class SortedNodeSet {
    private final TreeSet<LayoutNodeRef> set;

    public SortedNodeSet(ObjectPool order) {
        this.set = new TreeSet<>(order);
    }

    public void add(LayoutNodeRef node) {
        set.add(node);
    }

    public boolean remove(LayoutNodeRef node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
