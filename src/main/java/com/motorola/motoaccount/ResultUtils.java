package com.motorola.motoaccount;

/** KotlinResults.throwOnFailure under the name ChoreographerInstanceCoroutine calls. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        KotlinResults.throwOnFailure(result);
    }
}
