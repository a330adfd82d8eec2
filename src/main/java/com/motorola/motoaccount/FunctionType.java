package com.motorola.motoaccount;

/** Marker for the decompiled lambda classes (TwoArgFunction, ThreeArgContent, ...). */
public interface FunctionType {
}
