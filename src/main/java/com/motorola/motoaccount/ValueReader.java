// Source of a float value.
package com.motorola.motoaccount;

public interface ValueReader {
    float readFloat();
}
