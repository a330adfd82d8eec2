// A stream writer over a byte stream, chosen by kind (MultiRoleHolder.createStreamEncoder builds kind 3).
package com.motorola.motoaccount;

import java.io.ByteArrayOutputStream;

public final class ByteStreamWriter {
    public final int kind;
    public final ByteArrayOutputStream out;

    public ByteStreamWriter(int kind, ByteArrayOutputStream out) {
        this.kind = kind;
        this.out = out;
    }
}
