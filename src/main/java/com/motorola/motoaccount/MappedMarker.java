package com.motorola.motoaccount;

/** Kotlin's marker of a read-only collection type, under the name MappingIterator uses. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
