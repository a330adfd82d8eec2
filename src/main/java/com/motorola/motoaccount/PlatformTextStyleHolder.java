/*
 * Holds one EmptyState as the paragraph style, with value equality, a hash and a text form built
 * from that field alone.
 */
package com.motorola.motoaccount;

public final class PlatformTextStyleHolder {
    public final EmptyState paragraphStyle;

    public PlatformTextStyleHolder(SecurityHubUtils2 securityHubUtils2, EmptyState emptyState) {
        this.paragraphStyle = emptyState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyleHolder)) {
            return false;
        }
        if (!hx2.q(this.paragraphStyle, ((PlatformTextStyleHolder) obj).paragraphStyle)) {
            return false;
        }
        if (hx2.q(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EmptyState emptyState = this.paragraphStyle;
        // A null style hashes to 0, so the result is either the style's own hash code or 0.
        return (0 * 31) + (emptyState != null ? emptyState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The span style always prints as null, because no span style is stored.
        return "PlatformTextStyle(spanStyle=" + ((Object) null) + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
