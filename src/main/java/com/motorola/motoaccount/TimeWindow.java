/*
 * Immutable holder for a start and an end time in milliseconds, together with an enabled switch.
 */
package com.motorola.motoaccount;

public final class TimeWindow {
  public final long endMillis;
  public final boolean enabled;
  public final long startMillis;
  
  public TimeWindow(long startMillis, long endMillis, boolean enabled) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.enabled = enabled;
  }
}
