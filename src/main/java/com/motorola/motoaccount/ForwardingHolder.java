package com.motorola.motoaccount;

/**
 * Only carries a Subscription; it defines no behavior of its own.
 */
public final class ForwardingHolder implements ScopedMarker {
    public final Subscription subscription;

    public ForwardingHolder(Subscription subscription) {
        this.subscription = subscription;
    }
}
