package com.motorola.motoaccount

// Kotlin files name the real Composer ComposerRuntime; the alias maps that name to it.
typealias ComposerRuntime = androidx.compose.runtime.Composer
// The check-in receiver names the check-in entry list CounterList/CounterPref.
typealias CounterList = EntryList
typealias CounterPref = PreferenceKey
// The coroutine scope under its decompiled name.
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
// `scope.updateBlock = f` in the decompiled code is ScopeUpdateScope.updateScope(f); the block is a (Composer, Int) -> Unit.
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: Any
    get() = throw UnsupportedOperationException("updateBlock can only be set")
    @Suppress("UNCHECKED_CAST")
    set(value) = updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)
