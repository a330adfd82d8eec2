package com.motorola.motoaccount;

import java.io.IOException;

/** A message that can write itself in the protobuf wire format. */
public interface MessageLite {
    void writeTo(ArrayEncoder encoder) throws IOException;

    String serializingExceptionMessage(String target);
}
