package com.motorola.motoaccount;

/** A group's position in a SlotWriter that survives inserts: from the start when >= 0, from the end when negative. */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
