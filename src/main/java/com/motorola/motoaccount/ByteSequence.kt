// A read-only sequence of bytes, read by index.
package com.motorola.motoaccount

interface ByteSequence {
    fun size(): Int

    fun byteAt(index: Int): Byte
}
