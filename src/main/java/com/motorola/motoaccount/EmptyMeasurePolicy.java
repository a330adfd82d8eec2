/*
 * A layout result with zero width and height, no alignment lines, and a `placeChildren` that does
 * nothing. The stored `kind` picks a switch branch, but both branches of every method behave the
 * same way.
 */
package com.motorola.motoaccount;

import java.util.Map;

public final class EmptyMeasurePolicy implements LayoutResult {
    /**
     * Any value, including 0, gives the same results, because each switch's branches are
     * identical.
     */
    public final int kind;

    public EmptyMeasurePolicy(int i) {
        this.kind = i;
    }

    private final void releaseResources() {
    }

    private final void clearCache() {
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.kind) {
            case 0:
                return EmptyMaps.EMPTY;
            default:
                return EmptyMaps.EMPTY;
        }
    }

    @Override
    public final void placeChildren() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                break;
        }
        return 0;
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                break;
        }
        return 0;
    }
}
