/*
 * Builds name lists for the lottie JSON reader: the given names are encoded once into
 * JsonReader.Options and passed to JsonKeyOptions.
 */
package com.motorola.motoaccount;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** JsonKeyOptions under the name TextKeys uses. */
public final class KeyList extends JsonKeyOptions {
    public KeyList(JsonReader.Options options) {
        super(options);
    }

    public static KeyList of(String... names) {
        return new KeyList(JsonReader.Options.of(names));
    }
}
