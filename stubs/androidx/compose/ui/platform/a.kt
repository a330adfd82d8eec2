@file:JvmName("a")

package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

// Stands for the minified class "a" of ui (TestTagKt) as the decompiled code calls it.

/** Modifier.testTag(tag). */
fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
