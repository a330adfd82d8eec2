package com.motorola.motoaccount

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

typealias CanvasInterface = androidx.compose.ui.graphics.Canvas
// AndroidCanvas itself is internal to Kotlin; the Compose Canvas interface stands for it here.
typealias AndroidCanvasWrapper = androidx.compose.ui.graphics.Canvas

/** The Android canvas a Compose canvas draws into. */
val AndroidCanvasWrapper.canvas: Canvas
    get() = nativeCanvas

object CanvasUtils {
    @JvmField
    val emptyCanvas: Canvas = Canvas()

    @JvmStatic
    fun toAndroidCanvas(canvas: CanvasInterface?): Canvas {
        return (canvas as AndroidCanvasWrapper).canvas
    }

    /** The Android canvas behind a Compose canvas. */
    @JvmStatic
    fun toNativeCanvas(canvas: CanvasInterface): Canvas = canvas.nativeCanvas
}
