package com.motorola.motoaccount;

/** How far to scroll so that an item of size at offset shows in a container of containerSize. */
public interface ScrollDistanceSpec {
    float calculateDistance(float offset, float size, float containerSize);
}
