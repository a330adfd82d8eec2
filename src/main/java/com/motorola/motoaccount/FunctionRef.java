package com.motorola.motoaccount;

/** Kotlin's function reference (kotlin.jvm.internal.FunctionReferenceImpl) under the name ViewHolderFactory extends. */
public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
