/*
 * Observer whose data-changed callback ignores its receiver and does nothing.
 */
package com.motorola.motoaccount;

public final class EmptyObserver extends Payload implements bw2 {
    @Override
    public final void onDataChanged(zv2 receiver) {
    }
}
