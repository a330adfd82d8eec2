package com.motorola.motoaccount

import kotlinx.coroutines.Deferred

/** A kotlinx Deferred, under the name ProviderAwaitLambda awaits. */
typealias PendingTask = Deferred<*>
