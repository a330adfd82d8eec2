@file:JvmName("a")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Stands for the minified class "a" of foundation-layout (PaddingKt) as the decompiled code calls
// it: the padding modifiers, with Dp values as plain floats (Java cannot call padding-qDBjuR0).

/** Modifier.padding(all). */
fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(start, top, end, bottom). */
fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** Modifier.padding(start, top, end, bottom) with Kotlin's default mask (bit 0 start .. bit 3 bottom; default 0.dp). */
fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = n(
    modifier,
    if (mask and 1 != 0) 0f else start,
    if (mask and 2 != 0) 0f else top,
    if (mask and 4 != 0) 0f else end,
    if (mask and 8 != 0) 0f else bottom,
)

/** Modifier.padding(horizontal, vertical). */
fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(horizontal, vertical) with the $default mask: bit 0 horizontal, bit 1 vertical left at 0. */
fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0f.dp else horizontal.dp, if (mask and 2 != 0) 0f.dp else vertical.dp)

/** Modifier.wrapContentSize(): the content keeps its own measured size inside the parent's bounds. */
fun d(modifier: Modifier): Modifier = modifier.wrapContentSize()
