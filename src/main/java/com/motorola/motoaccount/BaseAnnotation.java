/*
 * Declares an empty abstract class that other classes can extend as a shared supertype.
 */
package com.motorola.motoaccount;

public abstract class BaseAnnotation {
}
