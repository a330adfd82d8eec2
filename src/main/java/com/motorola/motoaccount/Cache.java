package com.motorola.motoaccount;

import java.util.HashMap;

/** A keyed store of values; valueFor(key) gives the value kept under key, or null. */
public class Cache extends HashMap<Object, Object> {
    public Object valueFor(Object key) {
        return get(key);
    }
}
