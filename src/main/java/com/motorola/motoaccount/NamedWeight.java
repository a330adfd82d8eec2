/*
 * Immutable pair of a name and a float weight, both set once.
 */
package com.motorola.motoaccount;

public final class NamedWeight {
    public final String name;
    public final float weight;

    public NamedWeight(String name, float weight) {
        this.name = name;
        this.weight = weight;
    }
}
