/*
 * Base class for event handlers that can report back to an optional host callback. notifyHost
 * passes the handler itself to the host, and does nothing when no host is set.
 */
package com.motorola.motoaccount;

import kotlin.jvm.functions.Function1;

public abstract class EventHandlerBase {
    public HostCallback host;

    public abstract void handleEvent(HandlerEvent event);

    /**
     * notifyHost reads the host through this method rather than the field, so an override changes
     * which host is called.
     */
    public Function1 getHost() {
        HostCallback current = this.host;
        return current;
    }

    public final void notifyHost() {
        Function1 host = getHost();
        if (host != null) {
            host.invoke(this);
        }
    }

    public void setHost(HostCallback host) {
        this.host = host;
    }
}
