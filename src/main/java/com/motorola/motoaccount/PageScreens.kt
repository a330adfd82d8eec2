// Page parts of the secure-lock settings screens: the activity scaffold with a back arrow, the page header and the section gap.
@file:JvmName("PageScreens")

package com.motorola.motoaccount

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The activity's page: a top bar with the activity's title (a back arrow finishing it when showBack),
 * optional topBar / actions slots (decompiled ComposableLambda objects) and the content below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(activity: ComponentActivity, showBack: Boolean = true, topBar: Any? = null, actions: Any? = null, content: Any) {
    Scaffold(
        topBar = {
            if (topBar != null) {
                lambdaAs<@Composable () -> Unit>(topBar)()
            } else {
                TopAppBar(
                    title = { Text(activity.title?.toString() ?: "") },
                    navigationIcon = {
                        if (showBack) {
                            IconButton(onClick = { activity.onBackPressedDispatcher.onBackPressed() }) {
                                Text("\u2190", style = MaterialTheme.typography.titleLarge)
                            }
                        }
                    },
                    actions = { if (actions != null) lambdaAs<@Composable () -> Unit>(actions)() },
                )
            }
        },
    ) { padding: PaddingValues ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            lambdaAs<@Composable () -> Unit>(content)()
        }
    }
}

/** The page title and its description, full width. */
@Composable
fun PageHeader(titleRes: Int, descriptionRes: Int = 0) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp)) {
        Text(stringResource(titleRes), style = MaterialTheme.typography.headlineMedium)
        if (descriptionRes != 0) {
            Spacer(Modifier.height(8.dp))
            Text(stringResource(descriptionRes), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The gap between a page's sections. */
@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(LocationPlacesUi.GAP_LARGE.dp))
}
