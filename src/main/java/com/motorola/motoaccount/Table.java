package com.motorola.motoaccount;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entries by key, with an index of the live snapshot each entry was last written from. */
public final class Table {
    public final Cache index = new Cache();
    public final Map<Object, Map> entries = new LinkedHashMap<>();
}
