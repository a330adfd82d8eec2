package com.motorola.motoaccount;

/** Base of the generated messages: knows its serialized size. */
public abstract class GeneratedMessage implements MessageLite {
    public abstract int getSerializedSize(Object schema);

    @Override
    public String serializingExceptionMessage(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }
}
