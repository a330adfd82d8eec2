// Thrown after a call that never returns normally (Kotlin's KotlinNothingValueException); kind names the site.
package com.motorola.motoaccount;

public class NothingValueException extends RuntimeException {
    public final int kind;

    public NothingValueException(int kind) {
        this.kind = kind;
    }
}
