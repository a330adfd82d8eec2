package com.motorola.motoaccount;

/** Callbacks of a background request: start() as it begins, showLoginError(code) with its result code. */
public interface Startable {
    void start();

    void showLoginError(Integer code);
}
