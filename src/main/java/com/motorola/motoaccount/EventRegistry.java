package com.motorola.motoaccount;

/** Something subscribers register with: handlers() is its current set of subscribers. */
public interface EventRegistry {
    SubscriberSet handlers();
}
