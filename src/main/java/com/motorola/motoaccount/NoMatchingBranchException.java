// Kotlin's NoWhenBranchMatchedException, thrown where a when over an enum met a value no branch covers.
package com.motorola.motoaccount;

import kotlin.NoWhenBranchMatchedException;

public final class NoMatchingBranchException extends NoWhenBranchMatchedException {
    public NoMatchingBranchException(int site) {
        super("no branch matched (site " + site + ")");
    }
}
