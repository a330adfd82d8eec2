// Outcome of a sign-in request: on success the ST token and its ttl, otherwise the error text in message.
package com.motorola.motoaccount;

public final class MotoIdToken {
    public final boolean success;
    public final String token;
    public final String ttl;
    public final String message;

    public MotoIdToken(boolean success, String token, String ttl, String message) {
        this.success = success;
        this.token = token;
        this.ttl = ttl;
        this.message = message;
    }
}
