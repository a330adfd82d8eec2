package com.motorola.motoaccount;

/** A two-argument composable body (Composer, changed flags): the same shape as TwoArgFunction. */
public interface ComposeFunction2 extends TwoArgFunction {
}
