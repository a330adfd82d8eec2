/*
 * Returns a coroutine block that, once launched in a scope, runs the repository cleanup for one
 * id.
 */
package com.motorola.motoaccount

import kotlinx.coroutines.CoroutineScope

fun cleanupDeviceTask(repo: DeviceRepository, id: Int): suspend CoroutineScope.() -> Unit = {
    DeviceRepositoryOps.cleanup(repo, id)
}
