/*
 * When onDone runs, removes the stored task from the host view's callbacks, so a still-pending
 * post of it never runs.
 */
package com.motorola.motoaccount;

public final class HostDoneCallback implements DoneCallback {
    public final Host host;
    public final PostedTask task;

    public HostDoneCallback(Host host, PostedTask task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void onDone() {
        this.host.view.removeCallbacks(this.task);
    }
}
