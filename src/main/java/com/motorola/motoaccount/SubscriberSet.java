package com.motorola.motoaccount;

import java.util.LinkedHashSet;

/** An insertion-ordered set of subscribers or keys; unregister removes a subscriber. */
public class SubscriberSet extends LinkedHashSet<Object> {
    public boolean unregister(Subscriber subscriber) {
        return remove(subscriber);
    }
}
