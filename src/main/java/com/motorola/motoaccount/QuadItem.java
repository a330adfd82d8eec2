package com.motorola.motoaccount;

/** One item of a ValueQuad; it declares nothing. */
public interface QuadItem {
}
