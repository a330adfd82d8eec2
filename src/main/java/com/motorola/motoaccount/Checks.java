/*
 * Throws an IllegalStateException carrying the given message, so fail never returns normally.
 */
package com.motorola.motoaccount;

/** Failed internal checks. */
public final class Checks {
    private Checks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
