/*
 * Declares four int accessors and one boolean accessor for implementers to supply.
 */
package com.motorola.motoaccount;

public interface ItemSizeInfo {
    int a();

    int b();

    boolean c();

    int d();

    int e();
}
