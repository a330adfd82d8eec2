package com.motorola.motoaccount;

/** A key attestation that failed; the cause is the underlying error. */
public final class AttestationException extends Exception {
    public AttestationException(String message) {
        super(message);
    }

    public AttestationException(Throwable cause) {
        super(cause);
    }
}
