/*
 * Unchecked exception extending NullPointerException, so it needs no throws clause and is caught
 * by NullPointerException handlers.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import com.motorola.motoaccount.DefaultConstructorMarker;

public final class NullModelResultException extends NullPointerException {
    public NullModelResultException(String message) {
       super(message);
    }

    // Bit 0 of mask selects the default message.
    public NullModelResultException(String message, int mask, DefaultConstructorMarker marker) {
       // Example: mask 1 yields the default text, mask 0 keeps message; marker is unused.
       this((mask & 1 ) != 0 ? "AIModel returned a null output":message);
    }
}
