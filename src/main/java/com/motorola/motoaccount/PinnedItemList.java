// The pinned items of a lazy layout, in pinning order.
package com.motorola.motoaccount;

import java.util.ArrayList;
import java.util.List;

public final class PinnedItemList {
    public final List<PinnedItem> items = new ArrayList<>();

    public PinnedItem get(int index) {
        return this.items.get(index);
    }
}
