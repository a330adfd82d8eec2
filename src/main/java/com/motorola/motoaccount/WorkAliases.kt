// The decompiled names of the AndroidX WorkManager types, and Data readers in the code's shape.
package com.motorola.motoaccount

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

typealias InputData = Data
typealias OneTimeWorkBuilder = OneTimeWorkRequest.Builder
typealias WorkBuilder = WorkRequest.Builder<*, *>
typealias OneTimeWork = OneTimeWorkRequest
typealias WorkScheduler = WorkManager
typealias WorkSchedulerProvider = WorkManager

/** An int value, or -1 when the key is absent. */
fun Data.getInt(key: String): Int = getInt(key, -1)

val Data.values: Map<String, Any?>
    get() = keyValueMap

/** Serializes the input as WorkManager does when it stores a request; throws when it is too large. */
object InputDataUtils {
    @JvmStatic
    fun serialize(data: Data): ByteArray = Data.toByteArrayInternalV1(data)
}
