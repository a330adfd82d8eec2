/*
 * Empty final class with no fields or methods, carrying no state.
 */
package com.motorola.motoaccount;

public final class EffectScope {}
