/*
 * Checked exception built from either a message or a wrapped cause.
 */
package com.motorola.motoaccount;

public final class AuthException extends Exception {
    public AuthException(String str) {
        super(str);
    }

    public AuthException(Throwable th) {
        super(th);
    }
}
