/*
 * Runs first and then second as one ActionCallback and returns Unit. If first throws, second does
 * not run, and kind is stored but never read by invoke.
 */
package com.motorola.motoaccount;

/** Runs first, then second (kind 0: onboarding done, then finish). */
public final class ChainedAction implements ActionCallback {
    public final ActionCallback first;
    public final ActionCallback second;
    public final int kind;

    public ChainedAction(ActionCallback first, ActionCallback second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
