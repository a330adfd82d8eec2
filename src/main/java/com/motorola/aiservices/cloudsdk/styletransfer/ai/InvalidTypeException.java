/*
 * Checked exception for an invalid type, with a constructor variant that can fall back to a fixed
 * default message.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import com.motorola.motoaccount.DefaultConstructorMarker;

public final class InvalidTypeException extends Exception {
    public InvalidTypeException(String message) {
       super(message);
    }

    // Bit 0 of mask selects the default message.
    public InvalidTypeException(String message, int mask, DefaultConstructorMarker marker) {
       // Example: mask 1 yields "Invalid Type"; mask 0 keeps message; marker is unused.
       this((mask & 1 ) != 0 ? "Invalid Type":message);
    }
}
