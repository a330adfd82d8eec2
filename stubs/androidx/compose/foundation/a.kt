// Stands for the minified class "a" of compose-foundation as the decompiled Java calls it: a = Modifier.background(color, shape), e = Modifier.clickable with R8's default mask.
@file:JvmName("a")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** background(color, shape); color is a packed Color. */
fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** clickable(enabled, onClickLabel, onClick); mask bit 0 defaults enabled to true. */
fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick)

/** Modifier.basicMarquee() with every parameter at its default (mask 63): the text scrolls when it is too wide. */
fun b(modifier: Modifier, mask: Int): Modifier = modifier.basicMarquee()

/** background(color, shape) with a Color. */
fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** clickable(interactionSource, indication, enabled, onClickLabel, onClick); mask bit 2 defaults enabled to true (role stays null). */
fun d(
    modifier: Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
    mask: Int
): Modifier = modifier.clickable(
    interactionSource, indication, enabled = if (mask and 4 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick
)
