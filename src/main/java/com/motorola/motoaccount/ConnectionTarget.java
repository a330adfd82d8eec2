package com.motorola.motoaccount;

public final class ConnectionTarget {
    public final ConnectionHandle connection;
    public final ConnectionCallback callback;
    public final int flags;

    public ConnectionTarget(ConnectionHandle connectionHandle, ConnectionCallback connectionCallback, int i) {
        this.connection = connectionHandle;
        this.callback = connectionCallback;
        this.flags = i;
    }
}
