/*
 * Declares an empty marker interface that has no methods to implement.
 */
package com.motorola.motoaccount;

public interface ProgressMarker {}
