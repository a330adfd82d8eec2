@file:JvmName("ScreenLambdas")

package com.motorola.motoaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The onboarding sheet's button contents: the two labels (ActionButtonContent) and the four icons (ComposableIcons).

/** A decompiled button label as a RowScope slot: it gets its scope and the composer under the minified names. */
fun buttonLabel(content: ActionButtonContent): @Composable RowScope.() -> Unit = { content.invoke(rp2(this), o40(currentComposer), 0) }

/** A decompiled icon as a slot. */
fun iconSlot(icon: ComposableIcons): @Composable () -> Unit = { icon.invoke(o40(currentComposer), 0) }

@JvmField
val startLabel: @Composable RowScope.() -> Unit = buttonLabel(ActionButtonContent.GET_STARTED_TEXT)

@JvmField
val skipLabel: @Composable RowScope.() -> Unit = buttonLabel(ActionButtonContent.SKIP_BUTTON_WITH_ICON)

@JvmField
val previousIcon: @Composable () -> Unit = iconSlot(ComposableIcons.BACK_ARROW_ICON)

@JvmField
val nextIcon: @Composable () -> Unit = iconSlot(ComposableIcons.FORWARD_ARROW_ICON)

@JvmField
val doneIcon: @Composable () -> Unit = iconSlot(ComposableIcons.DONE_ICON)

@JvmField
val closeIcon: @Composable () -> Unit = iconSlot(ComposableIcons.CLOSE_ICON)
