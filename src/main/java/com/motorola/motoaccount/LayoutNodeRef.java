// A layout node as the remeasure and relayout sets see it: its depth in the tree and whether it is attached to an owner.
package com.motorola.motoaccount;

public class LayoutNodeRef {
    public int depth;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
