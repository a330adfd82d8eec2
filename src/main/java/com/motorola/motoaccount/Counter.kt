package com.motorola.motoaccount

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** A count kept as Compose state, stepped by delayedCounterCoroutine. */
class Counter {
    var count by mutableIntStateOf(0)
}
