/*
 * on3 subclass holding a LinkedHashMap, which iterates entries in insertion order.
 */
package com.motorola.motoaccount;

import java.util.LinkedHashMap;

public final class OrderedCache extends on3 {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
