package com.motorola.motoaccount;

/** What is kept of a pointer between events: uptime, screen position and whether it is down. */
public final class PointerRecord {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerRecord(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
