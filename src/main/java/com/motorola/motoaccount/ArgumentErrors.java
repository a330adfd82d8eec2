// Reports a broken argument precondition.
package com.motorola.motoaccount;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
