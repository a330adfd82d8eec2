/*
 * Gives an orientation helper the parent edges of a carousel by reading them from its
 * CarouselLayoutManager. The left edge is fixed at 0.
 */
package com.motorola.motoaccount;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScrollHelper extends OrientationHelperBase {
    public final CarouselLayoutManager layoutManager;

    public CarouselScrollHelper(CarouselLayoutManager layoutManager) {
        super(0);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int parentBottom() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Bottom edge is the manager's field o minus the value of D().
        return carouselLayoutManager.o - carouselLayoutManager.D();
    }

    @Override
    public final int parentLeft() {
        return 0;
    }

    @Override
    public final int parentRight() {
        return this.layoutManager.n;
    }

    @Override
    public final int parentStart() {
        // Start edge equals parentRight when B0() returns true, otherwise it is the left edge 0.
        return this.layoutManager.B0() ? this.layoutManager.n : 0;
    }

    @Override
    public final int parentTop() {
        return this.layoutManager.G();
    }
}
