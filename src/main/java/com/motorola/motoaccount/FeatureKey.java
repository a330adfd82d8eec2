package com.motorola.motoaccount;

/** Identifies a main-screen feature: its name, whether it has an on/off state, and its kind. */
public final class FeatureKey {
    public final String name;
    public final boolean hasState;
    public final Integer type;

    public FeatureKey(String name, boolean hasState, Integer type) {
        this.name = name;
        this.hasState = hasState;
        this.type = type;
    }

    @Override
    public String toString() {
        return "FeatureKey(name=" + name + ", hasState=" + hasState + ", type=" + type + ")";
    }
}
