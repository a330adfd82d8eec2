package com.motorola.motoaccount;

public final class EdgeDampingEasing implements ScrollDistanceSpec {
    // Aims the item's leading edge at 30% of the container, or lets it end at the container's end when it would not fit.
    @Override
    public final float calculateDistance(float offset, float size, float containerSize) {
        // absSize is the item's size made non-negative.
        float absSize = Math.abs((offset + size) - offset);
        float target = (containerSize * 0.3f) - (0.0f * absSize);
        if (absSize <= containerSize && containerSize - target < absSize) {
            // For example, container 1000 and size 800 give a target of 300, then 200, so the item
            // ends at 1000.
            target = containerSize - absSize;
        }
        return offset - target;
    }
}
