// The feature tips screen: one card a tip, with its icon, title and description.
package com.motorola.motoaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun featureTips(tips: List<rq0>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        for (tip in tips) {
            ElevatedCard(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                tipBody(listOf(tip.description), tip.icon, tip.title)
            }
        }
    }
}
