// A byte sequence backed by a slice of an array.
package com.motorola.motoaccount;

/**
 * byteAt(i) reads bytes[offset + i]; for example, offset 4 and i 2 read bytes[6]. The array is
 * kept as given, so later writes to it show through.
 */
public final class ArrayByteSequence implements ByteSequence {
    public final byte[] bytes;
    private final int offset;
    private final int length;

    public ArrayByteSequence(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    public int getOffsetIntoBytes() {
        return offset;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[offset + index];
    }
}
