// The ordering the node sets keep: by depth, then by identity, so parents come before their children.
package com.motorola.motoaccount;

import java.util.Comparator;

public final class ObjectPool implements Comparator<LayoutNodeRef> {
    @Override
    public int compare(LayoutNodeRef a, LayoutNodeRef b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }

    /** The kind the pool was made for; 0 for the node-set ordering. */
    public final int kind;

    public ObjectPool() {
        this(0);
    }

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
