// Reads a dimension value from a reader.
package com.motorola.motoaccount;

public final class Dimension {
    private Dimension() {
    }

    public static float readValue(ValueReader reader) {
        return reader.readFloat();
    }
}
