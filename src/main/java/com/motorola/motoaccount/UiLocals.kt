package com.motorola.motoaccount

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

// The Compose UI composition locals under their decompiled names.
object UiLocals {
    @JvmField
    val LOCAL_DENSITY = LocalDensity

    @JvmField
    val LOCAL_LAYOUT_DIRECTION = LocalLayoutDirection
}

typealias DensityInfo = androidx.compose.ui.unit.Density
typealias LayoutDirectionValue = androidx.compose.ui.unit.LayoutDirection
