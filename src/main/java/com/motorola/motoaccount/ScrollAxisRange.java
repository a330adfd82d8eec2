/*
 * Holds the current and maximum scroll positions as value factories and prints both in toString.
 */
package com.motorola.motoaccount;

public final class ScrollAxisRange {

    public final ScopedFunction value;
    public final ScopedFunction maxValueHolder;

    public ScrollAxisRange(ActionCallback actionCallback, ActionCallback actionCallback2) {
        this.value = (ScopedFunction)actionCallback;
        this.maxValueHolder = (ScopedFunction)actionCallback2;
    }

    public final ActionCallback getMaxValue() {
        return (ActionCallback)this.maxValueHolder;
    }

    @Override
    public final String toString() {
        // Each call evaluates both factories afresh; a result that is not a Number throws
        // ClassCastException, and reverseScrolling is always printed as false.
        return "ScrollAxisRange(value=" + ((Number)((ActionCallback)this.value).createValue()).floatValue() + ", maxValue=" + ((Number)((ActionCallback)this.maxValueHolder).createValue()).floatValue() + ", reverseScrolling=false)";
    }
}
