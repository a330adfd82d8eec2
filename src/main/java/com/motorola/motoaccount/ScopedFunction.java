package com.motorola.motoaccount;

/** The base of compiled Kotlin lambda classes: kotlin.jvm.internal.Lambda with its arity. */
public abstract class ScopedFunction extends kotlin.jvm.internal.Lambda {
    public ScopedFunction(int arity) {
        super(arity);
    }
}
