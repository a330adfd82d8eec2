package com.motorola.motoaccount;

/** The future that BaseWorker.startWork returns: a ListenableFuture. */
public interface PendingFuture extends com.google.common.util.concurrent.ListenableFuture {
}
