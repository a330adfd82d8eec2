package com.motorola.motoaccount

// Kotlin files of the first commit name the real Composer ComposerRuntime; the alias maps it with no line changed.
typealias ComposerRuntime = androidx.compose.runtime.Composer
