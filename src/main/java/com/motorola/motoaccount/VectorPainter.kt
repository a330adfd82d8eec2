// Paints a GroupComponent tree (LocationPlacesUi.rememberVectorImagePainter): the viewport scaled to the drawn size,
// tinted by the component's TintFilter and mirrored right-to-left when autoMirror is set.
package com.motorola.motoaccount

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

/**
 * Painter calls applyAlpha and applyColorFilter before onDraw, so onDraw reads the alpha and
 * filter they last stored.
 */
class VectorPainter(@JvmField val root: GroupComponent) : Painter() {
    /** The intrinsic size in pixels, a PackedSize. */
    @JvmField val size: MutableState<Any?> = mutableStateOf(null)
    /**
     * Only the Boolean true turns mirroring on; false, null or any other value draws unmirrored.
     */
    @JvmField val autoMirror: MutableState<Any?> = mutableStateOf(false)
    @JvmField val vector: VectorComponent = VectorComponent()
    private var alpha: Float = 1f
    private var colorFilter: ColorFilter? = null

    /**
     * Unspecified while size is null or holds anything other than a PackedSize.
     */
    override val intrinsicSize: Size
        get() = (size.value as? PackedSize)?.let { Size(it.width, it.height) } ?: Size.Unspecified

    /**
     * Returning true means this painter applies the alpha itself, through the layer paint in
     * onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val viewport = vector.viewportSize.value as? PackedSize
        // With no viewport the drawn size stands in, so the inner scale is 1; a 24x24 viewport
        // drawn at 48x48 scales by 2 on each axis.
        val viewportWidth = viewport?.width ?: size.width
        val viewportHeight = viewport?.height ?: size.height
        // A filter from applyColorFilter wins over the component's tint.
        val filter = colorFilter ?: (vector.tintFilter.value as? TintFilter)?.colorFilter
        val mirror = autoMirror.value == true && layoutDirection == LayoutDirection.Rtl
        val canvas = drawContext.canvas
        // One layer carries alpha and filter so they apply to the whole tree at once, not path by
        // path; the restore after drawing must pair with this save.
        canvas.saveLayer(androidx.compose.ui.geometry.Rect(Offset.Zero, size), Paint().also {
            it.alpha = alpha
            it.colorFilter = filter
        })
        // The -1 scale flips x about the draw area's centre, DrawScope.scale's default pivot, so
        // the mirrored image keeps the same bounds.
        scale(if (mirror) -1f else 1f, 1f) {
            // The pivot is the origin, so viewport coordinates map from the top-left corner.
            scale(size.width / viewportWidth, size.height / viewportHeight, pivot = Offset.Zero) {
                root.draw(this)
            }
        }
        canvas.restore()
    }

    companion object {
        /** ColorFilter.tint of a packed colour. */
        @JvmStatic
        fun tintColorFilter(color: Long): ColorFilter = ColorFilter.tint(colorOf(color))
    }
}
