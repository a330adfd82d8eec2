package com.motorola.motoaccount;

/** Receives the outcome of a token fetch: success, and the token (null on failure). */
public interface TokenCallback {
    void invoke(Boolean success, String token);
}
