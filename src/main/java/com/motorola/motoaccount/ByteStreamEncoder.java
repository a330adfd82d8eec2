// An encoder over a byte stream, chosen by kind (MultiRoleHolder.createEncoder builds kind 3).
package com.motorola.motoaccount;

import java.io.ByteArrayOutputStream;

public final class ByteStreamEncoder {
    public final int kind;
    public final ByteArrayOutputStream out;

    public ByteStreamEncoder(int kind, ByteArrayOutputStream out) {
        this.kind = kind;
        this.out = out;
    }
}
