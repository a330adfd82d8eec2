package com.motorola.motoaccount;

/** A request to the account server that got no answer (no server set, unreachable, or an I/O error). */
public final class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
