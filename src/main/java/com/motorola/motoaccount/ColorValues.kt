package com.motorola.motoaccount

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

// Packed Compose colour values (Color.value as a Long), as the decompiled code passes them.
object ColorValues {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun compositeOver(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
