package com.motorola.motoaccount.utils;

/** Told the result of a service-ticket (ST) request. */
public interface OnStInfoListener {
    void onResult(StInfo stInfo);

    void onFail(String error);
}
