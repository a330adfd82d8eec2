/*
 * Abstract StateSource whose subclasses expose a readable and writable Payload.
 */
package com.motorola.motoaccount;

public abstract class StateHolder2 implements StateSource {
    public abstract Payload getPayload();

    public abstract void setPayload(Payload payload);
}
