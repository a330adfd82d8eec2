/*
 * Places two captured items on the PlacementArea passed to invoke, each at its own stored x and y,
 * and returns UnitResult.
 */
package com.motorola.motoaccount;

public final class PositionedLayout extends LambdaBase implements ActionCallbackState {
    public final PlacedItem $firstPlaceable;
    public final int $firstX;
    public final int $firstY;
    public final PlacedItem $secondPlaceable;
    public final int $secondX;
    public final int $secondY;

    public PositionedLayout(PlacedItem placedItem, int i, int i2, PlacedItem placedItem2, int i3, int i4) {
        // Arity 1 for LambdaBase, matching the single argument invoke takes.
        super(1);
        this.$firstPlaceable = placedItem;
        this.$firstX = i;
        this.$firstY = i2;
        this.$secondPlaceable = placedItem2;
        this.$secondX = i3;
        this.$secondY = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementArea placementArea = (PlacementArea) obj;
        // The first item is placed before the second, both at their coordinates as stored; e.g.
        // built with (a, 0, 0, b, 0, 48), a goes to (0, 0) and b to (0, 48).
        PlacementArea.place(placementArea, this.$firstPlaceable, this.$firstX, this.$firstY);
        PlacementArea.place(placementArea, this.$secondPlaceable, this.$secondX, this.$secondY);
        return UnitResult.INSTANCE;
    }
}
