/*
 * Declares a float range: its bounds, emptiness, a check against each bound, and a sequence over
 * its values.
 */
package com.motorola.motoaccount;

public abstract interface FloatRange
{
  public abstract float getMax();
  
  public abstract boolean checkLower(float value);
  
  public abstract float getMin();
  
  public abstract boolean isEmpty();
  
  public abstract FloatSequence iterator();
  
  public abstract boolean checkUpper(float value);
}
