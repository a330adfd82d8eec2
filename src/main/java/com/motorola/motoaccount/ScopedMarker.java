/*
 * Marker interface that adds no members to BaseMarker; only its type carries meaning.
 */
package com.motorola.motoaccount;

public interface ScopedMarker extends BaseMarker {
}
