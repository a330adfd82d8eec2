package com.motorola.motoaccount;

/** Kotlin's marker of a read-only collection type, under the name ArrayIterator uses. */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
