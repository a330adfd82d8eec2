package com.motorola.motoaccount;

public final class DelayedContinuation extends l80 {

   public Object result;
   public int label;
   public final DelayedAction owner;

   public DelayedContinuation(DelayedAction owner, l80 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Resumption always re-enters owner.delay with this same object, after result and the label
      // flag are set.
      this.result = result;
      // Sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.delay(0L, this);
   }
}
