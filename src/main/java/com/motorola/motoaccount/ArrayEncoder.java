package com.motorola.motoaccount;

/** Writes a message into a byte array: position is the next index written, limit the end. */
public final class ArrayEncoder {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayEncoder(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
    }
}
