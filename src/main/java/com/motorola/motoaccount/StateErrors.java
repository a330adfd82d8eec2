// Reports a broken state precondition.
package com.motorola.motoaccount;

public final class StateErrors {
    private StateErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
