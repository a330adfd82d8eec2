/*
 * Each function takes the arguments Java can build and turns them into a Material3 call. Packed
 * colours go through colorOf, content arrives as Any and goes through lambdaAs to the slot type
 * each button takes, and each Function0 click handler is wrapped in a lambda that drops its return
 * value. Defaults are resolved inside composition, so they follow the current theme.
 */
@file:JvmName("ButtonCores")

package com.motorola.motoaccount

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// @Composable cores for Material3 Button, IconButton and OutlinedIconButton and their colours, with
// packed colours and nullable parameters standing for "the library default".

@Composable
fun buttonColorsCore(containerColor: Long, contentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = colorOf(containerColor), contentColor = colorOf(contentColor))

/**
 * Only the container and content colours are set; the disabled colours stay at IconButtonDefaults'
 * values.
 */
@Composable
fun iconButtonColorsCore(containerColor: Long, contentColor: Long): IconButtonColors =
    IconButtonDefaults.iconButtonColors(containerColor = colorOf(containerColor), contentColor = colorOf(contentColor))

/**
 * Each null is replaced by its ButtonDefaults value here rather than by the caller, so the theme
 * in effect at composition decides the result.
 */
@Composable
fun buttonCore(
    onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
) {
    // A null border is passed as is, which is Button's own default, so no border is drawn.
    Button(
        onClick = { onClick.invoke() },
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.shape,
        colors = colors ?: ButtonDefaults.buttonColors(),
        elevation = elevation ?: ButtonDefaults.buttonElevation(),
        border = border,
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        content = lambdaAs<@Composable RowScope.() -> Unit>(content),
    )
}

@Composable
fun outlinedIconButtonCore(
    onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
    border: BorderStroke?, content: Any,
) {
    // A null border is passed straight through, so this button draws without the outline its
    // library default would give.
    OutlinedIconButton(
        onClick = { onClick.invoke() },
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: IconButtonDefaults.outlinedShape,
        colors = colors ?: IconButtonDefaults.outlinedIconButtonColors(),
        border = border,
        content = lambdaAs<@Composable () -> Unit>(content),
    )
}

@Composable
fun iconButtonCore(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, colors: IconButtonColors?, content: Any) {
    // IconButton takes no shape or border here; only null colours fall back to iconButtonColors().
    IconButton(
        onClick = { onClick.invoke() },
        modifier = modifier,
        enabled = enabled,
        colors = colors ?: IconButtonDefaults.iconButtonColors(),
        content = lambdaAs<@Composable () -> Unit>(content),
    )
}
