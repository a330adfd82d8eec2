// Kotlin string templates for Java callers: a StringBuilder holding the parts in order.
package com.motorola.motoaccount;

public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
