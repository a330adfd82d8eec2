/*
 * Read-only cursor base over a slice of an Object array. hasNext compares index against size,
 * remove always throws, and reset rebinds the buffer, size and starting index in that argument
 * order; subclasses supply next.
 */
package com.motorola.motoaccount;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, IteratorMarker {

    public Object[] buffer;
    public int index;
    public int size;

    public ArrayIterator() {
        this.buffer = ArrayConstants.EMPTY.elements;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void reset(Object[] obj, int i, int i2) {
        this.buffer = obj;
        this.size = i;
        this.index = i2;
    }
}
