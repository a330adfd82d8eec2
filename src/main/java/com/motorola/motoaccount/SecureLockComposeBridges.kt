// The decompiled composer names of SecureLockUtilsKt on the real Compose runtime: type names, Composer members, and the layout-node updaters.
package com.motorola.motoaccount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap

typealias UiComposer = Composer
typealias StateCell = MutableState<Any?>
typealias FloatStateCell = MutableFloatState

/** end(false) closes a replace group, end(true) a node. */
fun Composer.endGroup(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

typealias NoArgCallback = () -> Unit

/** A text range packed in a Long as Compose's TextRange packs it: start in the high 32 bits, end in the low. */
object RangePacking {
    @JvmStatic
    fun start(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

    @JvmStatic
    fun start(range: androidx.compose.ui.text.TextRange): Int = range.start

    @JvmStatic
    fun end(range: androidx.compose.ui.text.TextRange): Int = range.end
}

typealias SnackbarController = androidx.compose.material3.SnackbarHostState

/** A horizontal bias alignment (-1 start, 1 end). */
typealias HorizontalBias = androidx.compose.ui.BiasAlignment.Horizontal

/** The ripple's state alphas (dragged, focused, hovered, pressed). */
typealias Spacing = androidx.compose.material.ripple.RippleAlpha

/** The alignments and policy the decompiled layouts of SecureLockUtilsKt take by name. */
object ComposeDefaults {
    @JvmField val screenAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val columnAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val rowAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val switchAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterStart
    @JvmField val neverEqualPolicy: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
}

/** Rounded-corner shapes with the radius in dp as a plain float. */
object ShapeFactory {
    @JvmStatic
    fun rounded(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))

    @JvmField
    val circle: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
}

/** A pool that keeps up to a fixed number of released instances for reuse. */
typealias InstancePool = androidx.core.util.Pools.SynchronizedPool<Any>

/** A text field's value: its text (content) and selection. */
typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue

val androidx.compose.ui.text.input.TextFieldValue.content: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString

typealias BitmapImage = androidx.compose.ui.graphics.ImageBitmap

/** The Android canvas a drawing pass paints into. */
class CanvasWrapper {
    lateinit var canvas: android.graphics.Canvas
}

object GraphicsHelper {
    @JvmStatic
    fun asBitmap(image: androidx.compose.ui.graphics.ImageBitmap): android.graphics.Bitmap = image.asAndroidBitmap()
}

/** Material3 typography (the text styles of the theme). */
typealias TypographySet = androidx.compose.material3.Typography

/** The shared hex-formatter tag md5Twice makes on first use. */
object HexFormatter {
    @JvmField
    var instance: ValueTag? = null
}

fun androidx.compose.runtime.MutableFloatState.floatValue(): Float = floatValue
