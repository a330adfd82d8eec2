/*
 * Computes fixed-length tags over data through an lg2 primitive and checks given tags against
 * freshly computed ones. The tag length set at construction is used for every call.
 */
package com.motorola.motoaccount;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class TagVerifiedAead implements ByteCipher {
    public final lg2 primitive;
    public final int tagSize;

    public TagVerifiedAead(lg2 primitive, int tagSize) throws GeneralSecurityException {
        this.primitive = primitive;
        this.tagSize = tagSize;
        // Tag sizes below 10 bytes are rejected before the primitive is used.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Runs the primitive once on empty input, so any exception it throws for this tag size
        // comes out of the constructor.
        primitive.a(new byte[0], tagSize);
    }

    @Override // com.motorola.motoaccount.ByteCipher
    public final void initialize(byte[] mac, byte[] data) throws GeneralSecurityException {
        // Recomputes the tag for data and compares it with MessageDigest.isEqual, which checks all
        // bytes in time that does not depend on where they differ; a length mismatch also fails.
        if (!MessageDigest.isEqual(transform(data), mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override // com.motorola.motoaccount.ByteCipher
    public final byte[] transform(byte[] data) throws GeneralSecurityException {
        return this.primitive.a(data, this.tagSize);
    }
}
