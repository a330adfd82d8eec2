package com.motorola.motoaccount;

import kotlinx.coroutines.internal.Symbol;

/** The marker a segment lookup returns when it found no segment (kotlinx's NO_SEGMENT). */
public final class SegmentSentinels {
    public static final Object NO_SEGMENT = new Symbol("NO_SEGMENT");

    private SegmentSentinels() {}
}
