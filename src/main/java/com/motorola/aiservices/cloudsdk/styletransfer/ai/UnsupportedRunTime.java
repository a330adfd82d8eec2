/*
 * Checked exception for a runtime the backend rejects, with a constructor variant that can supply
 * a fixed default message.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import com.motorola.motoaccount.DefaultConstructorMarker;

public final class UnsupportedRunTime extends Exception {
    public UnsupportedRunTime(String message) {
       super(message);
    }

    // Bit 0 of mask selects the default message.
    public UnsupportedRunTime(String message, int mask, DefaultConstructorMarker marker) {
       // Example: mask 1 yields the default text, mask 0 keeps message; marker is unused.
       this((mask & 1 ) != 0 ? "This runtime is not supported by this backend":message);
    }
}
