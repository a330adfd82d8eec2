// WorkManager's status future (launchFuture): the task runs on the executor and the future gives its result.
package com.motorola.motoaccount

import java.util.concurrent.Executor
import java.util.concurrent.FutureTask

class StatusFutureTask(
    @JvmField val executor: Executor,
    @JvmField val label: String,
    task: WorkQueryTask,
) : FutureTask<Any?>(task) {
    @JvmField
    val future: StatusFutureTask = this

    /** Blocks until the task has run (a Kotlin get: no checked exceptions for the Java caller). */
    override fun get(): Any? = super.get()
}
