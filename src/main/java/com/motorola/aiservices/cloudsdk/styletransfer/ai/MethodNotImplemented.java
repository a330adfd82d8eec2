/*
 * Checked exception for an unimplemented method; its three-argument constructor can substitute a
 * fixed hint to try other signatures.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import com.motorola.motoaccount.DefaultConstructorMarker;

public final class MethodNotImplemented extends Exception {
    public MethodNotImplemented(String message) {
       super(message);
    }

    // Bit 0 of mask selects the default message.
    public MethodNotImplemented(String message, int mask, DefaultConstructorMarker marker) {
       // Example: mask 1 discards message, mask 0 passes it through; marker is unused.
       this((mask & 1 ) != 0 ? "Method not implemented yet, try the other methods signatures":message);
    }
}
