package com.motorola.motoaccount;

/** An attested key and whether its certificate chain is valid (dates and signatures up to the root). */
public final class KeyResult {
    public final AttestedKey key;
    public final boolean flag;

    public KeyResult(AttestedKey key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }
}
