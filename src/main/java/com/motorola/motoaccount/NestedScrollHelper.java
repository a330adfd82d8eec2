/*
 * Contract for dispatching one nested scroll step; the velocity scale defaults to zero.
 */
package com.motorola.motoaccount;

public interface NestedScrollHelper {
    void dispatchScrollStep(int deltaY, ScrollContainer container, int[] scrolled, int[] lastFlingPoint);

    default float getVelocityScale() {
        return 0;
    }
}
