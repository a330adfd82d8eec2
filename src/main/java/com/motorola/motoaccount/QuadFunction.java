/*
 * Function type that takes four arguments and returns one result.
 */
package com.motorola.motoaccount;

public interface QuadFunction extends kotlin.Function {
    Object apply(Object first, Object second, Object third, Object fourth);
}
