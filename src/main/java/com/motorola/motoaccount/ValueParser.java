// Reads one value of an animation document from the JSON stream, scaled by the display density.
package com.motorola.motoaccount;

public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}
