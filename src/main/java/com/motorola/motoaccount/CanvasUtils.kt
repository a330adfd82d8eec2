package com.motorola.motoaccount

import android.graphics.Canvas

object CanvasUtils {
    @JvmField
    val emptyCanvas: Canvas = Canvas()

    @JvmStatic
    fun toAndroidCanvas(canvas: CanvasInterface?): Canvas {
        return (canvas as AndroidCanvasWrapper).canvas
    }
}
