/*
 * Checked exception whose three-argument constructor can replace the given text with a fixed
 * message about an invalid method for the runtime.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import com.motorola.motoaccount.DefaultConstructorMarker;

public final class InvalidMethod extends Exception {
    public InvalidMethod(String message) {
       super(message);
    }

    // Bit 0 of mask selects the default message.
    public InvalidMethod(String message, int mask, DefaultConstructorMarker marker) {
       // Example: mask 1 ignores message, mask 0 keeps it; marker is never read.
       this((mask & 1 ) != 0 ? "This method is not valid for this type of runtime":message);
    }
}
