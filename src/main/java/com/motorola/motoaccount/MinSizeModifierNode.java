/*
 * Layout modifier node that enforces an optional minimum width and height, each NaN when unset and
 * converted to pixels with roundToPx. Intrinsic queries return the child's value raised to the
 * minimum. Measurement lifts an incoming minimum only when it is zero, clamps it between 0 and the
 * incoming maximum, measures the child once and takes the child's measured size as its own.
 */
package com.motorola.motoaccount;

public final class MinSizeModifierNode extends ModifierNodeBase implements MeasuringNode {
    public float minHeight;
    public float minWidth;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
        int height = measurable.minIntrinsicHeight(width);
        // A NaN minimum becomes 0, so the child's value passes through. With a 48 px minimum, a
        // child reporting 30 yields 48 and one reporting 60 yields 60.
        int minHeightPx = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return height < minHeightPx ? minHeightPx : height;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
        int width = measurable.minIntrinsicWidth(height);
        int minWidthPx = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return width < minWidthPx ? minWidthPx : width;
    }

    @Override
    public final MeasureOutput measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        long childConstraints;
        int childMinWidth;
        // Raise a zero minimum to the configured size, capped by the maximum
        if (!Float.isNaN(this.minWidth) && ConstraintBits.minWidth(constraints) == 0) {
            int minWidthPx = scope.roundToPx(this.minWidth);
            int maxWidth = ConstraintBits.maxWidth(constraints);
            // A negative pixel minimum is floored at 0 and then capped by the maximum. For
            // example, 48 px against a maximum of 40 gives 40, so the child is never given a
            // minimum above its maximum.
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            childMinWidth = minWidthPx > maxWidth ? maxWidth : minWidthPx;
        } else {
            // A nonzero incoming minimum is kept as it is, even when it is below the configured
            // minimum.
            childMinWidth = ConstraintBits.minWidth(constraints);
        }
        int childMaxWidth = ConstraintBits.maxWidth(constraints);
        // Height follows the same rule as width: only a zero incoming minimum with a set minHeight
        // is lifted.
        if (Float.isNaN(this.minHeight) || ConstraintBits.minHeight(constraints) != 0) {
            childConstraints = ConstraintPacker.create(childMinWidth, childMaxWidth, ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints));
        } else {
            int minHeightPx = scope.roundToPx(this.minHeight);
            int maxHeight = ConstraintBits.maxHeight(constraints);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            childConstraints = ConstraintPacker.create(childMinWidth, childMaxWidth, minHeightPx > maxHeight ? maxHeight : minHeightPx, ConstraintBits.maxHeight(constraints));
        }
        PlaceableChild placeable = measurable.measure(childConstraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, 14);
        // The node reports exactly the child's measured width and height and passes an empty map
        // to layout.
        return scope.layout(width, height, EmptyMapHolder.EMPTY, placeAction);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
        // Max intrinsics use the same raise-to-minimum rule as the min intrinsics.
        int height = measurable.maxIntrinsicHeight(width);
        int minHeightPx = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return height < minHeightPx ? minHeightPx : height;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
        int width = measurable.maxIntrinsicWidth(height);
        int minWidthPx = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return width < minWidthPx ? minWidthPx : width;
    }
}
