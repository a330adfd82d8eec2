/*
 * Empty abstract class with no members; it can serve only as a supertype.
 */
package com.motorola.motoaccount;

public abstract class BaseMarker
{}
