package com.motorola.motoaccount;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (emptyList()) under the name the decompiled code reads. */
public final class InitialValues {
    private InitialValues() {}

    public static final List EMPTY = CollectionsKt.emptyList();
}
