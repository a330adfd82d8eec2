/*
 * Releases a SuspendLock when called with a Throwable, as a one-argument callback whose id, fixed
 * at construction, picks the release path: id 0 only unlocks, and any other id also clears the
 * lock's owner through OWNER_UPDATER first.
 */
package com.motorola.motoaccount;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancelHandlerLambda extends Lambda implements OneArgFunction {
   public final int id;
   public final SuspendLock continuation;
   public final ContinuationDelegate parent;

   public CancelHandlerLambda(SuspendLock lock, ContinuationDelegate delegate, int id) {
      super(1);
      this.id = id;
      this.continuation = lock;
      this.parent = delegate;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.id) {
      case 0:
         {
            Throwable cause = (Throwable) argument;
            // getClass on parent throws NullPointerException if parent is null, so a null delegate
            // fails here before the lock is released.
            this.parent.getClass();
            this.continuation.unlock(null);
            return UnitValue.INSTANCE;
         }
      default:
         {
            Throwable cause = (Throwable) argument;
            AtomicReferenceFieldUpdater ownerUpdater = SuspendLock.OWNER_UPDATER;
            this.parent.getClass();
            SuspendLock lock = this.continuation;
            // Clear the owner before releasing the lock
            ownerUpdater.set(lock, null);
            lock.unlock(null);
            return UnitValue.INSTANCE;
         }
      }
   }
}
