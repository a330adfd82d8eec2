// The app's Compose theme around a screen's content (Material3, light or dark colours).
@file:JvmName("ThemeWrapper")

package com.motorola.motoaccount

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * content comes in as Any, and lambdaAs turns it into the composable body that MaterialTheme runs.
 */
@Composable
fun appTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: Any) {
    val body: @Composable () -> Unit = lambdaAs(content)
    // darkTheme picks Material3's default dark colour scheme, otherwise the default light one; by
    // default it follows the system setting.
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = body)
}

@Composable
fun wrap(darkTheme: Boolean = isSystemInDarkTheme(), content: Any) {
    // Gives the same result as appTheme and passes both arguments through unchanged.
    appTheme(darkTheme, content)
}
