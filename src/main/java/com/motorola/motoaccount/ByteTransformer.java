/*
 * Single-method contract that maps two int arguments and a byte array to a byte array.
 */
package com.motorola.motoaccount;

public interface ByteTransformer {
    byte[] transform(int i, int i2, byte[] bArr);
}
