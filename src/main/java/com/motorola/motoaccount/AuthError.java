// An authentication failure as posted to the auth live data: the reason code and an optional description.
package com.motorola.motoaccount;

public final class AuthError {
    public final String reason;
    public final String description;

    public AuthError(String reason, String description) {
        this.reason = reason;
        this.description = description;
    }
}
