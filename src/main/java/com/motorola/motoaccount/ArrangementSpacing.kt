// Arrangement.spacedBy for Java callers, which cannot build a Dp: the space is given in dp as an Int.
package com.motorola.motoaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object ArrangementSpacing {
    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
