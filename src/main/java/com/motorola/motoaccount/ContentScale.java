// How content of one size is scaled into another: the packed (x, y) scale factor, callable from Java.
package com.motorola.motoaccount;

public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);
}
