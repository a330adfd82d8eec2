/*
 * Placement step that works out the space left around a placeable, asks the owner's offset
 * function for a position given that space and the layout direction, and places the placeable at
 * the returned packed offset.
 */
package com.motorola.motoaccount;

public final class OffsetPlacer extends ScopedFunction
        implements ActionCallbackState {


    public final OwnerNode owner;
    public final int offsetLimit;
    public final LayoutScope scope;
    public final int index;
    public final Placeable placeable;

    public OffsetPlacer(OwnerNode owner, int i, Placeable placeable, int i2,
                 LayoutScope layoutScope) {
        super(1);
        this.owner = owner;
        this.index = i;
        this.placeable = placeable;
        this.offsetLimit = i2;
        this.scope = layoutScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: index 100 minus placeable.t 40 gives 60 in the high half, and offsetLimit 50
        // minus placeable.u 20 gives 30 in the low half; the mask stops a negative low value from
        // filling the high half with sign bits.
        PlacementScope placementScope = (PlacementScope) obj;
        // remaining horizontal space in the high 32 bits, vertical space in the low 32 bits
        long packed = (long) (this.index - this.placeable.t) << 32
                | this.offsetLimit - this.placeable.u & 0xffffffffL;
        long obj2 = ((PackedOffset) ((Function2) this.owner.offsetFunction)
                .invoke(new PackedSize(packed),
                        this.scope.getLayoutDirection())).packedValue;
        PlacementScope.e(placementScope, this.placeable, obj2);
        return Unit.a;
    }
}
