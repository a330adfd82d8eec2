package com.motorola.motoaccount;

/** A one-argument function (UnaryFunction) under the name ViewHolderFactory implements. */
public interface SingleArgFunction extends UnaryFunction {
}
