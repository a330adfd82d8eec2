/*
 * Value wrapper for a raw resource id. Equality and hashing use only the id, and toString prints
 * RawRes(resId=...).
 */
package com.motorola.motoaccount;

public final class RawResource {
    public final int resId;

    public RawResource(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false.
        if (!(obj instanceof RawResource)) {
            return false;
        }
        return this.resId == ((RawResource) obj).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return ComposeRecompose.f(this.resId, ")", new StringBuilder("RawRes(resId="));
    }
}
