// Holds a float decay spec (a MultiAdapter whose value is the FlingCalculator).
package com.motorola.motoaccount;

public final class DecaySpecHolder {
    public final Object spec;

    public DecaySpecHolder(Object spec) {
        this.spec = spec;
    }
}
