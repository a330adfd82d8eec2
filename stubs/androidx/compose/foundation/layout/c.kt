@file:JvmName("c")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Stands for the minified class "c" of foundation-layout (SizeKt) as the decompiled code calls it:
// the size modifiers, with Dp values as plain floats.

/** FillWholeMaxSize: Modifier.fillMaxSize(). */
@JvmField
val c: Modifier = Modifier.fillMaxSize()

/** Modifier.fillMaxWidth(fraction). */
fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** Modifier.height(height). */
fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.width(width). */
fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Modifier.size(size). */
fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.heightIn(max = height): the box grows with its content up to height. */
fun g(modifier: Modifier, height: Float): Modifier = modifier.heightIn(max = height.dp)

/** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) with Kotlin's default mask (bit 0 .. bit 3; default unspecified). */
fun i(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    modifier.sizeIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
        if (mask and 4 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxWidth.dp,
        if (mask and 8 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxHeight.dp
    )

/** Modifier.size(width, height). */
fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.wrapContentHeight(align, unbounded). */
fun n(modifier: Modifier, align: androidx.compose.ui.Alignment.Vertical, unbounded: Boolean): Modifier =
    modifier.wrapContentHeight(align, unbounded)

/** Modifier.fillMaxHeight(fraction). */
fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
