/*
 * Resumes body.a: invokeSuspend stores the result, sets the sign bit of label to mark a
 * resumption, and calls body.a again with itself.
 */
package com.motorola.motoaccount;

public final class SuspendInvokeContinuation extends l80 {
  public final nt0 body;
  public nt0 owner;
  public int label;
  public Object result;

  public SuspendInvokeContinuation(nt0 body, k80 continuation) {
    super(continuation);
    this.body = body;
  }

  @Override
  public final Object invokeSuspend(Object invoke) {
    this.result = invoke;
    this.label |= Integer.MIN_VALUE;
    Object result = this.body.a(null, this);
    return result;
  }
}
