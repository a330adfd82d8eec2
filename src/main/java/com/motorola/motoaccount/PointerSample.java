/*
 * Holds one pointer of an input event as final fields that the constructor sets once.
 * PointerInputBatch lists these. Each packed position keeps x in the upper 32 bits and y in the
 * lower, as Compose's Offset does.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;

/** One pointer in an input event; positions are packed Offsets. */
public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final ArrayList history;
    public final long scrollDelta;
    public final long originalPosition;

    public PointerSample(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
            int type, ArrayList history, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        // Stores the caller's list itself, so later changes to that list show through here.
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
