package com.motorola.motoaccount

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Draws a divider line through the middle of a draw scope, for Java callers (Color and Dp are value classes). */
object DividerDraw {
    @JvmStatic
    fun drawDivider(scope: DrawScope, thickness: Float, vertical: Boolean, color: Long) {
        with(scope) {
            val stroke = thickness.dp.toPx()
            if (vertical) {
                drawLine(Color(color.toULong()), Offset(stroke / 2, 0f), Offset(stroke / 2, size.height), stroke)
            } else {
                drawLine(Color(color.toULong()), Offset(0f, stroke / 2), Offset(size.width, stroke / 2), stroke)
            }
        }
    }
}
