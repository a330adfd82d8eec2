/*
 * Relays items from a shared ObserverQueue to one DownstreamObserver until disposed. emit turns
 * the COMPLETE marker into completion, a FailureNotice into failure, and any other value into a
 * call on the observer's consumer. dispose flags the instance once and removes it from the queue;
 * after that, emit ignores its input.
 */
package com.motorola.motoaccount;

public final class ConsumerObserver
  implements Disposer
{
  public final DownstreamObserver parent;
  public final ObserverQueue queue;
  public volatile boolean disposed;
  public long elapsedTime;
  public boolean done;
  public boolean failed;
  public UpstreamSource upstream;
  public boolean hasUpstream;
  
  public ConsumerObserver(DownstreamObserver parent, ObserverQueue queue)
  {
    this.parent = parent;
    this.queue = queue;
  }
  
  @Override
  public final void dispose()
  {
    if (!disposed)
    {
      disposed = true;
      queue.remove(this);
    }
  }
  
  /**
   * Returns false after a plain value, and true when disposed, completed or failed. A throwing
   * consumer makes it dispose the observer's current link and then fail the observer with the
   * error.
   */
  public final boolean emit(Object value)
  {
    if (!disposed)
    {
      DownstreamObserver observer = parent;
      if (value == NotificationKind.COMPLETE)
      {
        observer.complete();
      }
      else
      {
        if (!(value instanceof FailureNotice))
        {
          if (observer.get() != DisposeState.DISPOSED)
          {
            try
            {
              observer.actual.accept(value);
            }
            catch (Throwable e)
            {
              SecureLockUtilsKt.rethrowFatal(e);
              ((Disposer)observer.get()).dispose();
              observer.fail(e);
            }
          }
          return false;
        }
        ((FailureNotice)value).getClass();
        observer.fail(null);
      }
    }
    return true;
  }
}
