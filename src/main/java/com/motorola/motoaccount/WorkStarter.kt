package com.motorola.motoaccount

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

class WorkStarter(
    private val params: WorkerParams,
    private val worker: BaseWorker,
    private val resultSink: WorkResultSink,
) {
    suspend operator fun invoke(): Any? {
        // Only the read itself matters here; the value is not used
        ForegroundSettings.level

        WorkLogger.get().log(
            WorkerResultHelper.tag,
            "Starting work for ${params.info.workerClass}"
        )

        val future = worker.startWork()
        try {
            // An already finished future is read at once, without suspending.
            if (future.isDone) {
                return WorkerResultHelper.getResult(future)
            }
        } catch (e: ExecutionException) {
            // ExecutionException only wraps the work's failure; its cause is rethrown so callers
            // see the original exception.
            throw e.cause!!
        }
        // Waits for the future to complete without blocking the calling thread
        return suspendCancellableCoroutine { continuation ->
            future.delegate.addListener(
                ListenerTask(17, future, continuation, false),
                InlineExecutor.INSTANCE
            )
            // Cancelling the caller is passed on to the worker and the future.
            continuation.invokeOnCancellation(CancellationHandler(20, worker, future))
        }
    }
}
