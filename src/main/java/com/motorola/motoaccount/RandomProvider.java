/*
 * getRandom returns the Random stored in a ThreadLocalProvider, casting the held object on every
 * call.
 */
package com.motorola.motoaccount;

import java.util.Random;

public final class RandomProvider
  extends RandomBase
{
  public final ThreadLocalProvider randomHolder = new ThreadLocalProvider(5);
  
  @Override
  public final Random getRandom()
  {
    Object random = randomHolder.get();
    hx2.y(random, "get(...)");
    return (Random)random;
  }
}
