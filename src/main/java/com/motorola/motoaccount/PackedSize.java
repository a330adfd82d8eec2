// A size (or offset) packed into a long: width in the high 32 bits, height in the low 32, each a float's bits.
package com.motorola.motoaccount;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (this.packed >> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) (this.packed & 0xffffffffL));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedSize && ((PackedSize) o).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
