package com.motorola.motoaccount;

/** Takes a back gesture that a BackInvokedAdapter of kind 1 routes to it. */
public interface BackHandler {
    void handleBack();
}
