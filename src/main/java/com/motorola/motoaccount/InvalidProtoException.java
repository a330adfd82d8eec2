package com.motorola.motoaccount;

import java.io.IOException;

/** Thrown when bytes do not parse as the expected message. */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
