// A draw scope's context as the drawing transforms use it: its canvas and its size packed as float bits (width high, height low).
package com.motorola.motoaccount

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

class DrawingContext(@JvmField val context: DrawContext) {
    fun getCanvas(): Canvas = context.canvas

    fun getSize(): Long = context.size.packedValue

    fun setSize(size: Long) {
        context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
