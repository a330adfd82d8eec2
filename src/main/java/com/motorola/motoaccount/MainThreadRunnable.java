// A status change delivered on the main thread: kind 1 hands the status to SecurityHubUtils.onStatusChanged.
package com.motorola.motoaccount;

public final class MainThreadRunnable implements Runnable {
    public final SecurityHubUtils owner;
    public final int status;
    public final int kind;

    public MainThreadRunnable(SecurityHubUtils owner, int status, int kind) {
        this.owner = owner;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            throw new IllegalStateException("MainThreadRunnable kind " + this.kind);
        }
        this.owner.onStatusChanged(this.status);
    }
}
