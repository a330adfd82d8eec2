// The platform side of a pointer event: the MotionEvent it came from (null when synthesized).
package com.motorola.motoaccount;

public final class MotionPayload {
    public final Object event;

    public MotionPayload(Object event) {
        this.event = event;
    }
}
