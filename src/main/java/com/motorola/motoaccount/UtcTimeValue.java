/*
 * Holds an ASN.1 UTCTime as raw bytes and encodes it as a primitive field with tag 23, the
 * universal UTCTime tag. Construction checks only that there are at least two bytes and that the
 * first two are digits. Equality compares byte content, while hashing and text output go through
 * helper classes.
 */
package com.motorola.motoaccount;

import java.io.IOException;
import java.util.Arrays;

public final class UtcTimeValue extends Primitive {
    public final byte[] timeBytes;

    public UtcTimeValue(byte[] bytes) {
        if (bytes.length < 2) {
            throw new IllegalArgumentException("UTCTime string too short");
        }
        // The array is kept by reference, so later writes by the caller change this value.
        this.timeBytes = bytes;
        // For example, bytes beginning "9X" pass the length check but are rejected here, because
        // the second byte is not a digit.
        if (!(this.timeBytes.length > 0) || !Character.isDigit(bytes[0]) || !(this.timeBytes.length > 1) || !Character.isDigit(bytes[1])) {
            throw new IllegalArgumentException("illegal characters in UTCTime string");
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean explicitTagging) {
        return MultiRoleHolder.fieldSize(this.timeBytes.length, explicitTagging);
    }

    @Override
    public final void encodeTo(MultiRoleHolder encoder, boolean explicitTagging) throws IOException {
        encoder.writeBytesField(23, explicitTagging, this.timeBytes);
    }

    @Override
    public final boolean isEqualTo(Primitive der) {
        if (!(der instanceof UtcTimeValue)) {
            return false;
        }
        byte[] tBytes = ((UtcTimeValue) der).timeBytes;
        return Arrays.equals(this.timeBytes, tBytes);
    }

    @Override
    public final int hashCode() {
        return HttpClient.hashCodeOf(this.timeBytes);
    }

    @Override
    public final String toString() {
        return ByteStrings.asString(this.timeBytes);
    }
}
