// Protobuf coded output over a byte stream: tags, varints and raw bytes; wrapper is the field writer that hands messages back to it.
package com.motorola.motoaccount;

import java.io.ByteArrayOutputStream;

public class CodedOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public MultiRoleHolder wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeRaw(byte[] bytes, int offset, int length) {
        out.write(bytes, offset, length);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
