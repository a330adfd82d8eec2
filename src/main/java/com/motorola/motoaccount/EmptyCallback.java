/*
 * Callback implementation that adds no members of its own.
 */
package com.motorola.motoaccount;

public final class EmptyCallback implements Callback {}
