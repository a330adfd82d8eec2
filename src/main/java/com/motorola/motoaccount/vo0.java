package com.motorola.motoaccount;

/** The minified name of Kotlin's EnumEntries. */
public final class vo0<E extends Enum<E>> extends EnumEntries<E> {
    public vo0(E[] values) {
        super(values);
    }
}
