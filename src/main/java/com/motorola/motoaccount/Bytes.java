package com.motorola.motoaccount;

/** An immutable sequence of bytes. */
public abstract class Bytes {
}
