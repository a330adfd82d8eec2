package com.motorola.motoaccount;

/** Text segment boundaries that TextSegmentFinder hands to the platform SegmentFinder. */
public interface SegmentBoundaries {
    int nextEnd(int offset);

    int nextStart(int offset);

    int previousEnd(int offset);

    int previousStart(int offset);
}
