package com.motorola.motoaccount;

/** A handle on an open session kept by a state holder or a suspended call. */
public interface SessionHandle {
}
