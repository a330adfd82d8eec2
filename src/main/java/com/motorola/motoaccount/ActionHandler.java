package com.motorola.motoaccount;

/** Applies an action to a receiver and a value, and returns its result. */
public interface ActionHandler {
    Object apply(ActionReceiver actionReceiver, Object value);
}
