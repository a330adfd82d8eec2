package com.motorola.motoaccount;

/** Kotlin's marker of a read-only collection type, under the name LineIterator uses. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
