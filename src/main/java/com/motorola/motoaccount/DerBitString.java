/*
 * Represents a DER/BER bit string whose content bytes begin with a pad-bit count. It is encoded
 * either as one primitive value (tag 3) or, when built from nested parts or longer than chunkSize,
 * as an indefinite-length constructed value (tag 35) closed by two zero bytes. Nested parts are
 * merged into a single contents array at construction. encode and encodedLength must agree byte
 * for byte on whichever layout is chosen.
 */
package com.motorola.motoaccount;

import java.io.IOException;

public final class DerBitString extends BitStringBase {
    /**
     * Largest contents length, pad byte included, that is still written in primitive form. Longer
     * contents are split into segments of this size.
     */
    public final int chunkSize;
    /**
     * Nested parts given to the array constructor, or null when built from raw bytes. A non-null
     * value forces constructed encoding.
     */
    public final BitStringBase[] subStrings;

    public DerBitString(byte[] bArr, int i) {
        super(bArr, i);
        this.subStrings = null;
        this.chunkSize = 1000;
    }

    /**
     * Joins the parts' content bytes: one leading pad byte taken from the last part, then every
     * part's bytes without its own pad byte. Example: parts {0,A,B} and {3,C} give {3,A,B,C}. An
     * empty array yields {0}, and a single part's array is returned as the same reference.
     */
    public static byte[] concatenate(BitStringBase[] generalStrings) {
        int length = generalStrings.length;
        if (length == 0) {
            return new byte[]{0};
        }
        if (length == 1) {
            return generalStrings[0].contents;
        }
        int i2 = length - 1;
        int i3 = 0;
        int length2 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            byte[] bArr = generalStrings[i4].contents;
            // Only the final part may have unused bits, since padding in a middle part would leave
            // gaps in the joined bit sequence.
            if (bArr[0] != 0) {
                throw new IllegalArgumentException("only the last nested bitstring can have padding");
            }
            length2 += bArr.length - 1;
        }
        byte[] bArr2 = generalStrings[i2].contents;
        byte b = bArr2[0];
        // Size is the non-final parts' data bytes plus the last part's full length, whose first
        // slot holds the single pad byte.
        byte[] bArr3 = new byte[length2 + bArr2.length];
        bArr3[0] = b;
        int i5 = 1;
        while (i3 < length) {
            byte[] bArr4 = generalStrings[i3].contents;
            int length3 = bArr4.length - 1;
            System.arraycopy(bArr4, 1, bArr3, i5, length3);
            i5 += length3;
            i3++;
        }
        return bArr3;
    }

    @Override
    public final void encode(Asn1Writer out, boolean z) throws IOException {
        if (!isConstructed()) {
            int length = this.contents.length;
            out.writeOptionalTag(3, z);
            out.writeVarint32(length);
            byte[] bArr = this.contents;
            out.writeBytes(bArr, 0, bArr.length);
            return;
        }
        // Constructed form writes tag 35, then 0x80, the indefinite-length marker, so no total
        // length is needed in advance.
        out.writeOptionalTag(35, z);
        out.writeByte(128);
        BitStringBase[] parts = this.subStrings;
        if (parts != null) {
            out.writeFieldArray(parts);
        } else if (this.contents.length >= 2) {
            byte b = this.contents[0];
            int length2 = this.contents.length;
            int length3 = length2 - 1;
            int i = this.chunkSize;
            int i2 = i - 1;
            // Full segments carry a zero pad byte; only the last segment carries the original one.
            while (length3 > i2) {
                out.writeByte(3);
                out.writeVarint32(i);
                out.writeByte(0);
                // The offset length2 - length3 points at the first data byte not yet written, and
                // each full segment copies chunkSize - 1 data bytes. Example: 2500 contents bytes
                // (2499 data) give two segments of 999 data bytes and a last one of 501 data bytes
                // with length 502.
                out.writeBytes(this.contents, length2 - length3, i2);
                length3 -= i2;
            }
            out.writeByte(3);
            out.writeVarint32(length3 + 1);
            out.writeByte(b);
            out.writeBytes(this.contents, length2 - length3, length3);
        }
        // The two zero bytes are the end-of-contents marker that closes the indefinite length.
        out.writeByte(0);
        out.writeByte(0);
    }

    @Override
    public final boolean isConstructed() {
        // Raw contents up to chunkSize bytes stay primitive, so exactly 1000 bytes is still
        // primitive.
        return this.subStrings != null || this.contents.length > this.chunkSize;
    }

    @Override
    public final int encodedLength(boolean z) {
        if (!isConstructed()) {
            return Asn1Writer.fieldSize(this.contents.length, z) + 0;
        }
        // Fixed overhead of the constructed form: the tag byte (counted only when z asks for the
        // tag), the 0x80 byte and the two end-of-contents bytes.
        int i = z ? 4 : 3;
        BitStringBase[] parts = this.subStrings;
        if (parts != null) {
            for (int i2 = 0; i2 < parts.length; i2++) {
                i += parts[i2].encodedLength(true);
            }
            return i;
        }
        if (this.contents.length < 2) {
            return i;
        }
        int segmentLength = this.chunkSize - 1;
        // Counts full segments the same way encode's loop does. A segment is split off while more
        // than segmentLength of the length - 1 data bytes remain, which gives (length - 2) /
        // segmentLength. For 2500 bytes that is 2498 / 999 = 2.
        int fullSegments = (this.contents.length - 2) / segmentLength;
        int length = Asn1Writer.fieldSize(this.chunkSize, true) * fullSegments + i;
        // The last segment holds the remaining data plus its pad byte: 2500 - 999*2 = 502,
        // matching encode.
        return Asn1Writer.fieldSize(this.contents.length - segmentLength * fullSegments, true) + length;
    }

    /**
     * Keeps the parts so they can be re-encoded as nested values, with their concatenation as
     * contents. The parts must obey concatenate's padding rule.
     */
    public DerBitString(BitStringBase[] generalStrings) {
        super(concatenate(generalStrings));
        this.subStrings = generalStrings;
        this.chunkSize = 1000;
    }
}
