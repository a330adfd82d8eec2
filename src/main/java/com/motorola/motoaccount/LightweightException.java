/*
 * Message-only Throwable; fillInStackTrace returns itself, so no stack trace is captured.
 */
package com.motorola.motoaccount;

public final class LightweightException
  extends Throwable
{
  @Override
  public final Throwable fillInStackTrace()
  {
    return this;
  }
  
  public LightweightException(String message)
  {
    super(message);
  }
}
