// Round-rect helpers for Java callers of Compose geometry (RoundRect's corner-radius getters are name-mangled).
@file:JvmName("PathShape")
package com.motorola.motoaccount

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * Packs a radius into one Long, with x's float bits in the high 32 bits and y's in the low 32. The
 * mask stops y's sign bit from spreading into the high half. For example, x = 1f (bits 0x3F800000)
 * and y = 2f (bits 0x40000000) give 0x3F80000040000000.
 */
private fun pack(r: CornerRadius): Long =
    (r.x.toRawBits().toLong() shl 32) or (r.y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Each corner getter returns pack's Long, so a Java caller reads x from the high 32 bits and y
 * from the low 32.
 */
fun topLeftRadius(r: RoundRect): Long = pack(r.topLeftCornerRadius)
fun topRightRadius(r: RoundRect): Long = pack(r.topRightCornerRadius)
fun bottomLeftRadius(r: RoundRect): Long = pack(r.bottomLeftCornerRadius)
fun bottomRightRadius(r: RoundRect): Long = pack(r.bottomRightCornerRadius)

fun addRoundRect(target: PathWrapper, r: RoundRect) {
    // Path.addRoundRect reads eight values as x,y pairs going clockwise from top-left, so
    // bottom-right comes before bottom-left here.
    val radii = floatArrayOf(
        r.topLeftCornerRadius.x, r.topLeftCornerRadius.y, r.topRightCornerRadius.x, r.topRightCornerRadius.y,
        r.bottomRightCornerRadius.x, r.bottomRightCornerRadius.y, r.bottomLeftCornerRadius.x, r.bottomLeftCornerRadius.y)
    target.path.addRoundRect(RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW)
}
