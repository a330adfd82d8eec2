package com.motorola.motoaccount;

/** Bytes backed by an array it takes over. */
public final class LiteralBytes extends Bytes {
    private final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
