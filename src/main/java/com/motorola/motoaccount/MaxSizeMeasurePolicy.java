/*
 * A measure policy that sizes the layout to the largest child width and the largest child height.
 * The intrinsic queries likewise return the maximum of the children's intrinsic values. `measure`
 * also writes the resulting size, packed into a long, into a shared `SizeHolder`. It does this on
 * every lookahead pass, and on regular passes only until the first lookahead pass has set
 * `isInitialized`.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements LayoutMeasurePolicy {
    public final SizeHolder state;
    /**
     * Set only by a lookahead `measure`. Once it is true, regular passes stop overwriting the
     * shared size, so the lookahead size wins.
     */
    public boolean isInitialized;

    public MaxSizeMeasurePolicy(SizeHolder sizeHolder) {
        this.state = sizeHolder;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        // With no children, every intrinsic query returns 0.
        if (list.isEmpty()) {
            return 0;
        }
        MeasurableItem first = (MeasurableItem) list.get(0);
        int value = first.minIntrinsicWidth(i);
        // `lastIndex` is size − 1. A single child makes `1 <= 0` false, so its own value is
        // returned. Children with widths 10, 30 and 20 give 30.
        int lastIndex = CollectionUtils.lastIndex(list);
        int i2 = 1;
        if (1 <= lastIndex) {
            int max = value;
            while (true) {
                int next = ((MeasurableItem) list.get(i2)).minIntrinsicWidth(i);
                if (next > max) {
                    max = next;
                }
                if (i2 == lastIndex) {
                    return max;
                }
                i2++;
            }
        } else {
            return value;
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        MeasurableItem first = (MeasurableItem) list.get(0);
        // Uses the same max-over-children scheme as `minIntrinsicWidth`, applied to each child's
        // min intrinsic height for the given size `i`.
        int value = first.minIntrinsicHeight(i);
        int lastIndex = CollectionUtils.lastIndex(list);
        int i2 = 1;
        if (1 <= lastIndex) {
            int max = value;
            while (true) {
                int next = ((MeasurableItem) list.get(i2)).minIntrinsicHeight(i);
                if (next > max) {
                    max = next;
                }
                if (i2 == lastIndex) {
                    return max;
                }
                i2++;
            }
        } else {
            return value;
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        MeasurableItem first = (MeasurableItem) list.get(0);
        // Uses the same scheme again, with each child's max intrinsic width. For a single child,
        // the loop is skipped.
        int value = first.maxIntrinsicWidth(i);
        int lastIndex = CollectionUtils.lastIndex(list);
        int i2 = 1;
        if (1 <= lastIndex) {
            int max = value;
            while (true) {
                int next = ((MeasurableItem) list.get(i2)).maxIntrinsicWidth(i);
                if (next > max) {
                    max = next;
                }
                if (i2 == lastIndex) {
                    return max;
                }
                i2++;
            }
        } else {
            return value;
        }
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope ws, List list, long j) {
        // Every child is measured with the same constraints `j`, unchanged, in list order.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int height = 0;
        int width = 0;
        for (int i = 0; i < size; i++) {
            MeasurableItem measurable = (MeasurableItem) list.get(i);
            PlacedItem placed = measurable.measure(j);
            // Width and height are maximised independently. Children of 40×10 and 20×30 give a
            // 40×30 layout.
            width = Math.max(width, placed.width);
            height = Math.max(height, placed.height);
            arrayList.add(placed);
        }
        // Width in the upper 32 bits, height in the lower 32 bits
        if (ws.isLookingAhead()) {
            this.isInitialized = true;
            // For width 40 and height 30, the packed value is (40 << 32) | 30. Masking the height
            // keeps a negative value from spilling into the width half.
            PackedSize packedSize = new PackedSize((((long) width) << 32) | (height & 4294967295L));
            MutableState sizeState = this.state.size;
            ((SnapshotMutableValue) sizeState).setValue(packedSize);
        } else if (!this.isInitialized) {
            PackedSize packedSize = new PackedSize((((long) width) << 32) | (height & 4294967295L));
            MutableState sizeState = this.state.size;
            ((SnapshotMutableValue) sizeState).setValue(packedSize);
        }
        // The placement action is built from the measured children in their original order.
        PlacementAction placement = new PlacementAction(arrayList, 2);
        // The layout reports no alignment lines.
        return ws.layout(width, height, EmptyMaps.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        // Uses the same max-over-children scheme as the other intrinsic queries, with each child's
        // max intrinsic height.
        if (list.isEmpty()) {
            return 0;
        }
        MeasurableItem first = (MeasurableItem) list.get(0);
        int value = first.maxIntrinsicHeight(i);
        int lastIndex = CollectionUtils.lastIndex(list);
        int i2 = 1;
        if (1 <= lastIndex) {
            int max = value;
            while (true) {
                int next = ((MeasurableItem) list.get(i2)).maxIntrinsicHeight(i);
                if (next > max) {
                    max = next;
                }
                if (i2 == lastIndex) {
                    return max;
                }
                i2++;
            }
        } else {
            return value;
        }
    }
}
