// Scroll state of a scrollable node: its ScrollableState, orientation, direction and whether it is enabled.
package com.motorola.motoaccount;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Bundles what a fling needs to scroll one node; toOffset and toFloat move a scalar delta in and
 * out of a packed Offset along the orientation, and the two reverse helpers flip signs when
 * reverseDirection is set.
 */
public class FlingScrollState {
    public final ScrollableState scrollableState;
    public final Orientation orientation;
    public final boolean reverseDirection;
    public final ValueSource enabledState;

    public FlingScrollState(ScrollableState scrollableState, Orientation orientation, boolean reverseDirection, ValueSource enabledState) {
        this.scrollableState = scrollableState;
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.enabledState = enabledState;
    }

    /** A scroll delta along the orientation as a packed Offset. */
    public long toOffset(float delta) {
        // Both 0.0f and -0.0f compare equal to zero here, so either delta returns the packed zero
        // offset at once.
        if (delta == 0.0f) {
            return 0L;
        }
        float x = orientation == Orientation.Horizontal ? delta : 0.0f;
        float y = orientation == Orientation.Horizontal ? 0.0f : delta;
        // x goes in the high 32 bits and y in the low 32; the mask keeps y's sign bits from
        // spreading into x. For example, a horizontal delta of 5f yields Offset(5, 0).
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /** The component of a packed Offset along the orientation. */
    public float toFloat(long offset) {
        // Reads back the same half that toOffset wrote for this orientation, so
        // toFloat(toOffset(d)) returns d.
        return orientation == Orientation.Horizontal
                ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) (offset & 4294967295L));
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public long reverseOffsetIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        // Unlike toOffset, this negates both components, so an offset with values on both axes
        // keeps its shape with its direction flipped.
        float x = -Float.intBitsToFloat((int) (offset >> 32));
        float y = -Float.intBitsToFloat((int) (offset & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
