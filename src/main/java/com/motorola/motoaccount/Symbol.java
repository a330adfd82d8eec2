// A named marker object.
package com.motorola.motoaccount;

public final class Symbol {
    public final String name;

    public Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Wraps the name in angle brackets, so a Symbol named NULL prints as <NULL>.
        return "<" + name + ">";
    }
}
