// An item of a lazy layout pinned to stay composed: its key and the index it was last seen at.
package com.motorola.motoaccount;

public final class PinnedItem {
    public final Object key;
    public final int index;

    public PinnedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
