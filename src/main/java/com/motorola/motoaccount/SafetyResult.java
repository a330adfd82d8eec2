/*
 * An immutable value for one verdict. Two results are equal only when both the score and the issue
 * count match, and hashCode and toString use the same two fields.
 */
package com.motorola.motoaccount;

import java.util.Objects;

/** The firmware security verdict: the score (0 best, 3 critical) and the number of issues behind it. */
public final class SafetyResult {
    public final int securityScore;
    public final int issueCount;

    public SafetyResult(int securityScore, int issueCount) {
        this.securityScore = securityScore;
        this.issueCount = issueCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SafetyResult)) {
            return false;
        }
        SafetyResult other = (SafetyResult) o;
        // The instanceof check above also rejects null, so equals(null) is false.
        return securityScore == other.securityScore && issueCount == other.issueCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(securityScore, issueCount);
    }

    @Override
    public String toString() {
        return "SafetyResult(securityScore=" + securityScore + ", issueCount=" + issueCount + ")";
    }
}
