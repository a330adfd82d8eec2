/*
 * Runs a coroutine that owns a BufferedMessageChannel and hands send, receive, try and iterator
 * calls straight to it. The coroutine's lifecycle drives the channel. Cancelling the job cancels
 * the channel before the coroutine itself. A cancelled coroutine closes the channel with its
 * cause, and normal completion closes it with no cause. Close handlers live in the channel's
 * CLOSE_HANDLER slot, so a second registration on the same channel throws.
 */
package com.motorola.motoaccount;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.JobCancellationException;

public final class CancellableSelectImpl extends BaseCoroutine implements ViewModelOwner, MessageChannel {
    public final BufferedMessageChannel delegate;

    public CancellableSelectImpl(CoroutineContext context, BufferedMessageChannel channel) {
        super(context, true);
        this.delegate = channel;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A second cancel on an already cancelled job returns without touching the channel.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancellationException with the job's default message,
        // so cancelInternal never gets null from here.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationExceptionMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // Cancels the channel first, with true as its flag, and only then cancels the coroutine
        // with the same cause.
        delegate.cancelOrClose(cause, true);
        cancelCoroutine(cause);
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // Nothing more happens if closing the channel with the cause returns true or the cause was
        // already handled; otherwise the exception goes to
        // PermissionDialog.handleCoroutineException with this context.
        if (delegate.cancelOrClose(cause, false) || handled) {
            return;
        }
        PermissionDialog.handleCoroutineException(context, cause);
    }

    @Override
    public final void onCompleted(Object value) {
        Unit unit = (Unit) value;
        // Normal completion closes the channel with a null cause; the result must be Unit or the
        // cast throws.
        delegate.close(null);
    }

    // Installs the close handler, or runs it at once if the channel closed before any handler was set.
    public final void registerHandler(CloseHandler handler) {
        BufferedMessageChannel channel = delegate;
        channel.getClass();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = BufferedMessageChannel.CLOSE_HANDLER;
        // Fast path: an empty slot takes the handler and the method returns without running it.
        if (atomicReferenceFieldUpdater.compareAndSet(channel, null, handler)) {
            return;
        }
        // Loops because the slot can change between the read and the swap. Only the closed marker
        // lets the handler run, and it is first swapped for the invoked marker so that no other
        // handler can run after it.
        while (true) {
            Object obj = atomicReferenceFieldUpdater.get(channel);
            SemaphoreState semaphoreState = ChannelMarkers.CLOSE_HANDLER_CLOSED;
            if (obj != semaphoreState) {
                if (obj == ChannelMarkers.CLOSE_HANDLER_INVOKED) {
                    throw new IllegalStateException("Another handler was already registered and successfully invoked");
                }
                throw new IllegalStateException(("Another handler is already registered: " + obj).toString());
            }
            if (atomicReferenceFieldUpdater.compareAndSet(channel, semaphoreState, ChannelMarkers.CLOSE_HANDLER_INVOKED)) {
                handler.invoke(channel.getCloseCause());
                return;
            }
        }
    }

    @Override
    public final Object send(Continuation continuation, Object obj) {
        return delegate.send(continuation, obj);
    }

    @Override
    public final Object tryReceive() {
        return delegate.tryReceive();
    }

    @Override
    public final Object trySend(Object obj) {
        return delegate.trySend(obj);
    }

    @Override
    public final MessageChannelIterator iterator() {
        delegate.getClass();
        return new MessageChannelIterator(delegate);
    }

    @Override
    public final Object receive(SuspendLambda suspendLambda) {
        return delegate.receive(suspendLambda);
    }

    @Override
    public final Object receiveCatching(ReceiveContinuation continuation) {
        delegate.getClass();
        Object result = BufferedMessageChannel.receiveCatchingFrom(delegate, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
