package com.motorola.motoaccount;

/** Keeps the subscribers registered with it. */
public class EventBus implements EventRegistry {
    private final SubscriberSet handlers = new SubscriberSet();

    @Override
    public SubscriberSet handlers() {
        return handlers;
    }
}
