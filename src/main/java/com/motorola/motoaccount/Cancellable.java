/*
 * Declares one method, cancel(), for objects whose work can be cancelled.
 */
package com.motorola.motoaccount;

public abstract interface Cancellable
{
  public abstract void cancel();
}
