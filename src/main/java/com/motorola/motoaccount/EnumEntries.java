package com.motorola.motoaccount;

import java.util.AbstractList;

import kotlin.enums.EnumEntriesKt;

/** Kotlin's EnumEntries (an enum's constants as a list) under the name the decompiled enums use; hands on to kotlin.enums. */
public class EnumEntries<E extends Enum<E>> extends AbstractList<E> {
    private final kotlin.enums.EnumEntries<E> entries;

    public EnumEntries(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
