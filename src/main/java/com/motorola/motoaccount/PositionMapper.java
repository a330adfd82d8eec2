package com.motorola.motoaccount;

/** Maps a packed screen position (Offset) to the local space of a layout. */
public interface PositionMapper {
    long screenToLocal(long screenPosition);
}
