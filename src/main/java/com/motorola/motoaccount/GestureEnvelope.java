// An internal pointer event: the pointer changes it carries and its platform payload (a MotionPayload).
package com.motorola.motoaccount;

public final class GestureEnvelope {
    public final Object payload;

    public GestureEnvelope(Object payload) {
        this.payload = payload;
    }
}
