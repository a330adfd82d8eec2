package com.motorola.motoaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// A status update run as a coroutine in a scope; createDispatchedJob is the scope's launch.
fun interface StatusUpdateAction {
    suspend fun updateStatus()
}

class StatusUpdateCoroutine(val action: StatusUpdateAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.updateStatus()
    }
}

fun CoroutineScope.createDispatchedJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
