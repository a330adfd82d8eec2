// The protobuf code's argument checks and its charset.
package com.motorola.motoaccount;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtobufChecks {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtobufChecks() {
    }

    /**
     * Returns value unchanged so the check can wrap an argument inline. A null throws a
     * NullPointerException whose message is just name.
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
