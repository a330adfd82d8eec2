package com.motorola.motoaccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Kotlin's toMutableList / toList / toSet for Java callers. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static ArrayList toMutableArrayList(Collection collection) {
        return new ArrayList<>(collection);
    }

    /** An empty list for none, a one-element list for one, else an unmodifiable copy. */
    public static List toReadOnlyList(Collection collection) {
        int size = collection.size();
        if (size == 0) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        if (size == 1) {
            return Collections.singletonList(collection.iterator().next());
        }
        return Collections.unmodifiableList(new ArrayList<>(collection));
    }

    /** Kotlin's toSet. */
    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** Kotlin's listOf(vararg) / asList over an array. */
    public static <T> List<T> asList(T[] items) {
        return java.util.Arrays.asList(items);
    }
}
