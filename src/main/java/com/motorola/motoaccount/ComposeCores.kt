@file:JvmName("ComposeCores")

package com.motorola.motoaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// @Composable cores that the Java bridges call with (Composer, changed) arguments; they take only
// Long/Int/objects (no mangled JVM names) and build the Color/TextUnit value classes here.

@JvmField val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()
@JvmField val UNSPECIFIED_TEXT_UNIT: Long = 0L // type bits 0: unspecified

/** Packed Color (ULong bits) -> Color. */
fun colorOf(packed: Long): Color = Color(packed.toULong())

/** Packed TextUnit (type in bits 32..39: 1 = sp, 2 = em; float bits below) -> TextUnit. */
fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

@Composable
fun textButtonColorsCore(contentColor: Long): ButtonColors =
    ButtonDefaults.textButtonColors(contentColor = colorOf(contentColor))

@Composable
fun textButtonCore(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, colors: ButtonColors?, content: Any) {
    TextButton(
        onClick = { onClick.invoke() },
        modifier = modifier,
        enabled = enabled,
        colors = colors ?: ButtonDefaults.textButtonColors(),
        content = lambdaAs<@Composable RowScope.() -> Unit>(content),
    )
}

/**
 * Unchecked cast of a decompiled or adapted lambda object to a (composable) function type; a plain
 * `as` to a function type checks the arity and fails on ComposableLambdaImpl.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lambdaAs(value: Any?): T = value as T
