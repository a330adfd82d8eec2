/*
 * Unchecked NullPointerException subtype for a model without an input shape, with an optional
 * fixed default message.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import com.motorola.motoaccount.DefaultConstructorMarker;

public final class NullShapeException extends NullPointerException {
    public NullShapeException(String message) {
       super(message);
    }

    // Bit 0 of mask selects the default message.
    public NullShapeException(String message, int mask, DefaultConstructorMarker marker) {
       // Example: mask 1 yields the setup hint, mask 0 keeps message; marker is unused.
       this((mask & 1 ) != 0 ? "AIModel has null shape, did you set up the input shape?":message);
    }
}
