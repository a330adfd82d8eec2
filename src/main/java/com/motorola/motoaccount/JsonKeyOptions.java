package com.motorola.motoaccount;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** The names that a Lottie JsonReader selects among, by position (JsonReader.Options). */
public class JsonKeyOptions {
    public final JsonReader.Options options;

    public JsonKeyOptions(JsonReader.Options options) {
        this.options = options;
    }

    public static JsonKeyOptions of(String... names) {
        return new JsonKeyOptions(JsonReader.Options.of(names));
    }
}
