/*
 * Unchecked NullPointerException subtype signalling a missing result, with an optional fixed
 * default message.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import com.motorola.motoaccount.DefaultConstructorMarker;

public final class NullResult  extends NullPointerException {
    public NullResult(String message) {
       super(message);
    }

    // Bit 0 of mask selects the default message.
    public NullResult(String message, int mask, DefaultConstructorMarker marker) {
       // RequestParser throws it with mask 1, so its message becomes the default text.
       this((mask & 1 ) != 0 ? "null result returned":message);
    }
}
