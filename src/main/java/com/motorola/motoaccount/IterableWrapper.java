package com.motorola.motoaccount;

import java.util.Iterator;

/**
 * Iterable view over either an {@code Iterable} (kind 0) or an {@code Iterator} (any other kind).
 */
public final class IterableWrapper implements ObjectIterable {
    public final int collectionType;
    public final Object whatToIterate;

    public IterableWrapper(int kind, Object source) {
        this.collectionType = kind;
        this.whatToIterate = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.collectionType) {
            case 0:
                return ((Iterable) this.whatToIterate).iterator();
            default:
                // The same iterator is returned on every call, so this form can be traversed only
                // once; later calls continue where the last one stopped.
                return (Iterator) this.whatToIterate;
        }
    }
}
