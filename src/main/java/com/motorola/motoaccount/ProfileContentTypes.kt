// Types that ProfileContentLambda names: the app's colour local, the slot sentinel, a Bitmap painter, its icon contents.
package com.motorola.motoaccount

import android.graphics.Bitmap
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** The app's colours that its icons read; iconTint is packed. */
class ThemeColors(@JvmField val iconTint: Long)

object LocalColors {
    @JvmField
    val current = staticCompositionLocalOf { ThemeColors(0xFF5F6368L shl 32) }
}

object ComposerSlots {
    /** The slot never written (Composer.Empty). */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

/** Draws an Android Bitmap (androidx's BitmapPainter over its ImageBitmap). */
class BitmapPainter(bitmap: Bitmap) : Painter() {
    private val painter = androidx.compose.ui.graphics.painter.BitmapPainter(bitmap.asImageBitmap())
    override val intrinsicSize: Size get() = painter.intrinsicSize
    override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
    }
}

object IconDefaults {
    /** The close icon of an icon button (ComposableIcons.CLOSE_ICON). */
    @JvmField
    val Default: Any = closeIcon
}

object IconSet {
    @JvmField
    val Filled: Any = closeIcon
}
