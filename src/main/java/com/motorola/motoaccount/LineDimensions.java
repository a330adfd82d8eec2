/*
 * Holds one shared line-thickness constant with the value 1.
 */
package com.motorola.motoaccount;

public abstract class LineDimensions {
    public static final float thickness = (float) 1.0;
}
