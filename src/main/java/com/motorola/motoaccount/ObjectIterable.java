package com.motorola.motoaccount;

/** An Iterable, under the name IterableWrapper implements. */
public interface ObjectIterable extends Iterable {
}
