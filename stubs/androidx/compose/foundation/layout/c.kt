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
