/*
 * Draws a row of pager dots, one per page and 6 dp apart, and an empty row when count is 0. Each
 * dot compares its index with state.currentPage during composition, so the highlighted dot follows
 * the current page.
 */
@file:JvmName("PageIndicator")

package com.motorola.motoaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.motorola.securityhub.R

/** One dot per page; the current page's dot is larger and in the strong colour. */
@Composable
fun show(count: Int, state: PagerState) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (i in 0 until count) {
            // With count 3 and currentPage 1, dots 0 and 2 are 8 dp at 40% alpha, and dot 1 is 10
            // dp at full alpha.
            val current = i == state.currentPage
            Box(
                Modifier.size(if (current) 10.dp else 8.dp).background(
                    colorResource(if (current) R.color.surfaces_inverse_surface else R.color.onboard_previous_button_image_color)
                        .copy(alpha = if (current) 1f else 0.4f),
                    CircleShape,
                ),
            )
        }
    }
}
