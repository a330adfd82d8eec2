/*
 * Turns the flat arguments a Java caller can pass into the values the foundation Image and
 * material3 Text expect: packed Long colours and text units, Int codes for alignment and overflow,
 * and a nullable alignment, scale and style. It also gives the onboarding slide its fixed-size
 * picture and its title-and-description block. A null alignment, content scale or style falls back
 * to Center, Fit or the ambient LocalTextStyle, so a caller may leave any of them out. The last
 * three plain functions build a BorderStroke, a shadowed Modifier and PaddingValues from Float dp
 * counts, with colours unpacked by colorOf.
 */
@file:JvmName("ImageCores")

package com.motorola.motoaccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.motorola.securityhub.R

// @Composable cores for Image and weighted Text, and the onboarding slide's image and texts.

@Composable
fun imageCore(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?,
    contentScale: ContentScale?, alpha: Float,
) {
    // A null alignment or contentScale becomes Center or Fit, the values Image itself takes by
    // default. Alpha is passed as given, so a caller that wants full opacity must pass 1.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment ?: Alignment.Center,
        contentScale = contentScale ?: ContentScale.Fit,
        alpha = alpha,
    )
}

/**
 * The caller packs every value into a Long or an Int so that this function needs no inline-class
 * parameters.
 */
@Composable
fun weightedTextCore(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: androidx.compose.ui.text.TextStyle?,
) {
    // Each packed value is unpacked before it reaches Text. The colour goes through colorOf and
    // the three sizes go through textUnitOf. The alignment code goes through textAlignOf, so a
    // code of 0 gives a null alignment.
    Text(
        text = text,
        modifier = modifier,
        color = colorOf(color),
        fontSize = textUnitOf(fontSize),
        fontWeight = fontWeight,
        letterSpacing = textUnitOf(letterSpacing),
        textAlign = textAlignOf(textAlign),
        lineHeight = textUnitOf(lineHeight),
        overflow = textOverflowOf(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}

/**
 * Codes 1 to 6 map in order to Left, Right, Center, Justify, Start and End. Any other code, such
 * as 0 or 7, gives null.
 */
private fun textAlignOf(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/** The slide's picture, full width, 237dp high like the pager pages. */
@Composable
fun slideImage(image: Int) {
    // The width follows the parent and the height is fixed at 237dp. The default Fit scale keeps
    // the picture's aspect ratio inside that box, so a wide image can leave space above and below
    // it. The null description marks the image as decorative for accessibility services.
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(237.dp),
    )
}

/** The slide's title (24sp bold) and description (14sp) under the image. */
@Composable
fun slideText(title: String, description: String) {
    // The 24dp horizontal padding insets both texts.
    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        // The 12dp spacer sets the gap between the image above and the title.
        Spacer(Modifier.height(12.dp))
        Text(
            text = title, color = colorResource(R.color.on_surface), fontSize = 24.sp,
            fontWeight = FontWeight.Bold, lineHeight = 32.sp,
        )
        Spacer(Modifier.height(8.dp))
        // The letter spacing of 0.25em is relative to the 14sp font size, which makes it about
        // 3.5sp between letters.
        Text(
            text = description, color = colorResource(R.color.on_surface), fontSize = 14.sp,
            letterSpacing = 0.25.em, lineHeight = 20.sp,
        )
    }
}

/** BorderStroke(width.dp, color) with the colour packed (Java cannot call BorderStroke-cXLIe8U). */
fun borderOf(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(width.dp, colorOf(color))

/** Modifier.shadow(elevation.dp, shape, ambientColor = packed colour). */
fun shadowOf(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambientColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, ambientColor = colorOf(ambientColor))

/** PaddingValues(start, top, end, bottom) in dp (Java cannot call PaddingValues-a9UjIt4). */
fun paddingOf(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
