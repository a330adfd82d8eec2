package com.motorola.motoaccount;

import kotlin.NoWhenBranchMatchedException;

/** The minified exception thrown where a `when` matches no branch (Kotlin's NoWhenBranchMatchedException); kind is the merged class's id. */
public final class ErrorCode extends NoWhenBranchMatchedException {
    public ErrorCode(int kind) {
        super();
    }
}
