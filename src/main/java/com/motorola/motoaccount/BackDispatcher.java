package com.motorola.motoaccount;

/** Takes a back gesture that a BackInvokedAdapter of kind 2 routes to it. */
public interface BackDispatcher {
    void dispatchBack();
}
