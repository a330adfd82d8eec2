/*
 * EMPTY wraps a zero-length array as one instance that every empty use can share.
 */
package com.motorola.motoaccount;

/** Shared empty values of ArrayIterator. */
public final class ArrayConstants {
    public static final ArrayConstants EMPTY = new ArrayConstants(new Object[0]);

    public final Object[] elements;

    public ArrayConstants(Object[] elements) {
        this.elements = elements;
    }
}
