/*
 * Iterates over a fixed object array in index order, moving a public cursor from zero up to the
 * array length. Removal is not supported.
 */
package com.motorola.motoaccount;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator2 implements Iterator {
    public final Object[] elements;
    public int position = 0;

    public ArrayIterator2(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.elements.length;
    }

    @Override
    public final Object next() {
        int i = this.position;
        Object[] objArr = this.elements;
        if (i != objArr.length) {
            this.position = i + 1;
            return objArr[i];
        }
        // Reached once every element has been returned. At that point the message shows the
        // cursor, which equals the array length.
        throw new NoSuchElementException("Out of elements: " + this.position);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}
