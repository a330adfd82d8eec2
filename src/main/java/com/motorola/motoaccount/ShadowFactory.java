/*
 * Value object holding an enabled flag, a radius and a long value, which it passes into the jf0
 * modifiers it creates for a target. Equality compares the flag directly, the radius through bj0.a
 * and the long through ActiveColors.c.
 */
package com.motorola.motoaccount;

public final class ShadowFactory implements d61 {
    public final boolean enabled;
    public final float radius;
    public final long timeoutMillis;

    public ShadowFactory(boolean z, float f, long j) {
        this.enabled = z;
        this.radius = f;
        this.timeoutMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowFactory)) {
            return false;
        }
        ShadowFactory shadowFactory = (ShadowFactory) obj;
        if (this.enabled != shadowFactory.enabled) {
            return false;
        }
        return bj0.a(this.radius, shadowFactory.radius) && ActiveColors.c(this.timeoutMillis, shadowFactory.timeoutMillis);
    }

    @Override
    public final Callback createModifier(by1 target) {
        // A new modifier is built on each call, and DurationSource(1, this) gives it a reference
        // back to this factory.
        return new jf0(target, this.enabled, this.radius, new DurationSource(1, this));
    }

    @Override
    public final int hashCode() {
        int b = ComposeRecompose.b(this.radius, Boolean.hashCode(this.enabled) * 31, 961);
        int i = ActiveColors.i;
        return Long.hashCode(this.timeoutMillis) + b;
    }
}
