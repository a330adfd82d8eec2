@file:JvmName("RoundedShapes")

package com.motorola.motoaccount

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// RoundedCornerShape with the corner radius in dp as a plain number (Java cannot call RoundedCornerShape-0680j_4).

fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** The Material3 button and icon-button shape: fully rounded ends. */
@JvmField
val DEFAULT: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape

/** The account avatar's clip: a circle. */
@JvmField
val DEFAULT_SHAPE: androidx.compose.ui.graphics.Shape = DEFAULT
