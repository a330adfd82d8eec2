// The theme TransparentActivityContent names: the app's Compose theme (ThemeWrapper.appTheme).
@file:JvmName("AppTheme")

package com.motorola.motoaccount

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

@Composable
fun Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: Any) {
    appTheme(darkTheme, content)
}
