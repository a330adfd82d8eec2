package com.motorola.motoaccount.utils;

/** A pending account request (ST data, UKI info) that its caller can cancel before the answer comes. */
public interface CancelableCall {
    void cancel();
}
