package com.motorola.motoaccount;

/** The state of a CancellableTask that completed: its result, and the token of the resume that completed it (null if none). */
public final class CompletedState {
    public final Object result;
    public final Object resumeToken;

    public CompletedState(Object result, Object resumeToken) {
        this.result = result;
        this.resumeToken = resumeToken;
    }
}
