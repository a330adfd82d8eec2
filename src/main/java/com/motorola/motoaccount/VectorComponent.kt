// The drawing state of a VectorPainter: its tint (a TintFilter or null), viewport size (a PackedSize) and name.
package com.motorola.motoaccount

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class VectorComponent {
    @JvmField val tintFilter: MutableState<Any?> = mutableStateOf(null)
    @JvmField val viewportSize: MutableState<Any?> = mutableStateOf(null)
    @JvmField var name: String = ""
}
