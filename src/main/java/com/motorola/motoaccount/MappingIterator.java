/*
 * A read-only iterator that walks the sequence's source and applies the sequence's transform to
 * each element as `next` is called.
 */
package com.motorola.motoaccount;

import java.util.Iterator;

public final class MappingIterator implements Iterator, MappedMarker {
    public final MappedSequence sequence;
    public final Iterator iterator;

    public MappingIterator(MappedSequence sequence) {
        this.sequence = sequence;
        // The source iterator is taken once at construction, so each instance makes a single pass
        // over the source.
        this.iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transform runs lazily, once per `next` call, on the element the source returns.
        // Calling `hasNext` alone never invokes it.
        return this.sequence.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        // Removal always throws, so the source collection cannot be changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
