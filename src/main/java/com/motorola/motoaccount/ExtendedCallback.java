/*
 * Subtype of Callback that declares no members of its own.
 */
package com.motorola.motoaccount;

public interface ExtendedCallback extends Callback {
}
