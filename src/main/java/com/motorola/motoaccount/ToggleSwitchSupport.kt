// The names ToggleSwitchPreview (SecureLockUtilsKt) uses, on the real Compose API: interaction source, spring spec, converters, the animated bias alignment, corner shapes, the click and the restart block.
package com.motorola.motoaccount

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias Modifiers = MutableInteractionSource

fun Modifiers(): MutableInteractionSource = MutableInteractionSource()

typealias AnimationSpecValue = AnimationSpec<Float>
typealias ReadableState = State<*>
typealias Alignment2D = Alignment
typealias CornerShape = androidx.compose.foundation.shape.RoundedCornerShape

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.changedFloat(value: Float): Boolean = changed(value)

/** The empty Modifier the decompiled defaults start from. */
object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}

object ValueFactory {
    /** spring(visibilityThreshold); the mask's bits 0 and 1 leave damping ratio and stiffness at their defaults. */
    @JvmStatic
    fun springSpec(mask: Int, visibilityThreshold: Float): AnimationSpec<Float> = spring(visibilityThreshold = visibilityThreshold)
}

object Converters {
    @JvmField
    val floatConverter = Float.VectorConverter
}

/** A corner size in dp given as a plain float. */
fun DpCorner(dp: Float): CornerSize = CornerSize(dp.dp)

/** The alignment read from an animated bias, kind 0: horizontal (vertically centred). */
class BiasAlignmentFactory(private val kind: Int, private val bias: State<*>) : () -> Alignment {
    override fun invoke(): Alignment = BiasAlignment(bias.value as Float, 0f)
}

/** The switch's click: hands the opposite of the shown state to the callback. */
class ToggleClick(private val onCheckedChange: ActionCallbackState, private val isChecked: Boolean) : () -> Unit {
    override fun invoke() {
        onCheckedChange.invoke(!isChecked)
    }
}

/** Recomposes ToggleSwitchPreview with the same arguments. */
class ToggleRestarter(
    private val isChecked: Boolean,
    private val onCheckedChange: ActionCallbackState,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val colors: androidx.compose.material3.SwitchColors,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ToggleSwitchPreview(isChecked, onCheckedChange, modifier, enabled, interactionSource, colors, composer, changed or 1)
    }
}

/** BorderStroke(width dp, solid colour) from plain values. */
fun borderStrokeOf(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(width.dp, androidx.compose.ui.graphics.Color(color.toULong()))
