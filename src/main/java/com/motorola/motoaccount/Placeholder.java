/*
 * Empty class with only a no-argument constructor, holding no state.
 */
package com.motorola.motoaccount;

public final class Placeholder {
    public Placeholder() {
    }
}
