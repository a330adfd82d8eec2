@file:JvmName("CardLayouts")

package com.motorola.motoaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

// Material3 Card bridge for Java callers: a card centred in the scaffold body, its content a
// decompiled (ColumnScope, Composer, changed) lambda; colour packed as a Long.

@Composable
fun centeredCard(padding: PaddingValues, containerColor: Long, cornerRadius: Float, tag: String, content: Any) {
    Box(
        Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().testTag(tag),
            shape = RoundedCornerShape(cornerRadius.dp),
            colors = CardDefaults.cardColors(containerColor = colorOf(containerColor)),
            content = lambdaAs<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}

/** CardDefaults.cardColors: bit 1 of defaults leaves the content colour to M3 (contentColorFor the container). */
@Composable
fun cardColorsCore(containerColor: Long, contentColor: Long, defaults: Int): CardColors =
    if (defaults and 2 != 0) CardDefaults.cardColors(containerColor = colorOf(containerColor))
    else CardDefaults.cardColors(containerColor = colorOf(containerColor), contentColor = colorOf(contentColor))

/** Clickable Material3 Card; the decompiled default mask (bit 2) leaves the card enabled. */
@Composable
fun tipCard(
    onClick: ActionCallback,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: androidx.compose.ui.graphics.Shape,
    colors: CardColors,
    elevation: androidx.compose.material3.CardElevation,
    content: Any,
) {
    Card(
        onClick = { onClick.run() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        content = lambdaAs<@Composable ColumnScope.() -> Unit>(content),
    )
}

/** A tip card's body: its icon and title in a row, then each point as a line of text. */
@Composable
fun tipBody(points: List<*>, icon: Int, title: String) {
    androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != 0) {
                androidx.compose.foundation.Image(
                    painter = androidx.compose.ui.res.painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 12.dp),
                )
            }
            androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
        }
        for (point in points) {
            androidx.compose.material3.Text(point.toString(), modifier = Modifier.padding(top = 8.dp))
        }
    }
}
