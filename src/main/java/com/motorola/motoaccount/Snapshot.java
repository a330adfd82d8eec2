package com.motorola.motoaccount;

import java.util.LinkedHashMap;
import java.util.Map;

/** A set of named values; toMap() copies them out. */
public class Snapshot {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public Map toMap() {
        return new LinkedHashMap<>(values);
    }
}
