package com.motorola.motoaccount;

/** States of a CancellableTask before it completes. */
public final class ContinuationStates {
    /** Not yet resumed nor cancelled. */
    public static final Object ACTIVE = new Object() {
        @Override
        public String toString() {
            return "Active";
        }
    };

    private ContinuationStates() {}
}
