@file:JvmName("ComposeIcon")

package com.motorola.motoaccount

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// icon(painter, contentDescription, modifier, tint): Material3 Icon with the tint as a packed Color.

@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = UNSPECIFIED_COLOR) {
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier ?: Modifier, tint = colorOf(tint))
}

// image(painter, modifier, contentScale): Foundation Image with no content description.
@Composable
fun image(painter: Painter, modifier: Modifier, contentScale: androidx.compose.ui.layout.ContentScale) {
    androidx.compose.foundation.Image(painter, null, modifier, contentScale = contentScale)
}
