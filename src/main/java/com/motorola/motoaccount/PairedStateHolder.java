/*
 * Holds two i82 instances created at construction; the final fields are never replaced.
 */
package com.motorola.motoaccount;

public final class PairedStateHolder extends wu1
{
  public final i82 primaryFlow;
  public final i82 secondaryFlow;

  public PairedStateHolder()
  {
    this.primaryFlow = new i82();
    this.secondaryFlow = new i82();
  }
}
