package com.motorola.motoaccount;

/** Keeps the subscribers registered with it. */
public class EventBus implements EventRegistry {
    private final SubscriberSet handlers = new SubscriberSet();

    /** Takes the subscriber off; notify is the caller's flag for telling it, which detaching alone does not use. */
    public void detach(Subscriber subscriber, boolean notify) {
        handlers.unregister(subscriber);
    }

    @Override
    public SubscriberSet handlers() {
        return handlers;
    }
}
