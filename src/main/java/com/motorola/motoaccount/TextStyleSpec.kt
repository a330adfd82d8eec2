package com.motorola.motoaccount

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * The decompiled code's 8-argument TextStyle (Java cannot call the real one's default constructor):
 * (color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask); mask is the
 * real TextStyle default mask (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 15 textAlign, 17 lineHeight; a set bit means default). textStyle is the real TextStyle.
 */
open class TextStyleSpec(val textStyle: TextStyle) {
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        mask: Int,
    ) : this(TextStyle(
        color = if (mask and 1 == 0) colorOf(color) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) textUnitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0) fontWeight else null,
        fontFamily = if (mask and 32 == 0) fontFamily else null,
        letterSpacing = if (mask and 128 == 0) textUnitOf(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (mask and 32768 == 0) textAlignOf(textAlign) else TextAlign.Unspecified,
        lineHeight = if (mask and 131072 == 0) textUnitOf(lineHeight) else TextUnit.Unspecified,
    ))

    private companion object {
        fun textAlignOf(value: Int): TextAlign = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
    }
}
