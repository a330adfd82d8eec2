/*
 * Plain mutable holder of three strings, each null until set.
 */
package com.motorola.motoaccount;

public final class LabelTriple {
    public String first;
    public String second;
    public String third;
}
