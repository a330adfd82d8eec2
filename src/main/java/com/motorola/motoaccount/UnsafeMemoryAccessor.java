/*
 * Memory accessor whose kind field selects between branches that behave identically, so both kinds
 * read and write the same way. Bytes and booleans go through UnsafeAccess helpers chosen by the
 * byte-order flag. Doubles and floats are turned into their raw long or int bits and routed
 * through the inherited long and int accessors. supportsUnsafeOperations reports false for every
 * kind.
 */
package com.motorola.motoaccount;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    /**
     * Only 0 and other values are told apart, and each pair of branches is the same, so this value
     * never changes a result.
     */
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.kind) {
            case 0:
                // IS_BIG_ENDIAN picks the big- or little-endian byte helper; both take the object,
                // the offset and the byte.
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    // A boolean is stored as byte 1 or 0; getBoolean reads any nonzero byte back
                    // as true.
                    UnsafeAccess.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                }
                break;
            default:
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
                }
                break;
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.kind) {
            case 0:
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(obj, j, b);
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, b);
                }
                break;
            default:
                if (UnsafeAccess.IS_BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(obj, j, b);
                } else {
                    UnsafeAccess.putByteLittleEndian(obj, j, b);
                }
                break;
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.kind) {
            case 0:
                // Stores the raw bits from doubleToLongBits, so getDouble's longBitsToDouble
                // returns the same value; every NaN is stored as the one canonical NaN pattern.
                putLong(obj, j, Double.doubleToLongBits(d));
                break;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                break;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float v) {
        switch (this.kind) {
            case 0:
                // putInt takes the bits before the offset, unlike the methods here; for 1.0f the
                // bits are 0x3F800000.
                putInt(obj, Float.floatToIntBits(v), j);
                break;
            default:
                putInt(obj, Float.floatToIntBits(v), j);
                break;
        }
    }

    @Override
    public final boolean supportsUnsafeOperations() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Getters take the offset first and the object second, the reverse of the put methods.
     */
    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.kind) {
            case 0:
                return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(j, obj) != 0 : UnsafeAccess.getByteLittleEndian(j, obj) != 0;
            default:
                return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(j, obj) != 0 : UnsafeAccess.getByteLittleEndian(j, obj) != 0;
        }
    }

    @Override
    public final byte getByte(long j, Object obj) {
        switch (this.kind) {
            case 0:
                return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(j, obj) : UnsafeAccess.getByteLittleEndian(j, obj);
            default:
                return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(j, obj) : UnsafeAccess.getByteLittleEndian(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.kind) {
            case 0:
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.kind) {
            case 0:
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }
}
