// Kotlin's own failed-Result box (kotlin.Result.Failure) for Kotlin callers: its helpers are public on the JVM only.
package com.motorola.motoaccount;

public final class KotlinResults {
    private KotlinResults() {
    }

    /** The boxed failure a continuation is resumed with. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Throws the exception of a failed Result value; any other value passes. */
    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}
