/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.motorola.motoaccount;

public interface Marker2 {}
