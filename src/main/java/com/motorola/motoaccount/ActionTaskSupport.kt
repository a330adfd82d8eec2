// Names ActionTask.kt uses: its Supplier base (an ActionCallback whose body is get()), Compose's MutableState, the device-protected prefs.
package com.motorola.motoaccount

import android.content.Context
import android.content.SharedPreferences

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

interface Supplier<T> : ActionCallback {
    fun get(): T

    override fun invoke(): Any? = get()
}

fun getDeviceProtectedPrefs(context: Context): SharedPreferences = ValueTag.getDeviceProtectedPrefs(context)
