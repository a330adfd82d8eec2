package com.motorola.motoaccount;

/** A source of data attached to a layout or state holder. */
public interface DataProvider {
}
