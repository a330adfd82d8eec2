/*
 * Suspends while workerParams.fetch() runs and returns its result unchanged, typed as Any.
 */
package com.motorola.motoaccount

suspend fun fetchCoroutine(workerParams: WorkerParams): Any {
    return workerParams.fetch()
}
