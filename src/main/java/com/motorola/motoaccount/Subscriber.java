package com.motorola.motoaccount;

/** A party registered with an EventBus. */
public interface Subscriber {
}
