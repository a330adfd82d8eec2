/*
 * Replays one content wrapper call when Compose restarts its group, handing the stored first
 * argument and content back to the SecurityHubUtils3 function that matches the kind.
 */
package com.motorola.motoaccount

import androidx.compose.runtime.Composer

// Restart block of the content wrappers, chosen by kind: 0 ScreenSurface, 2 ProvideLocalsArray, 3 ProvideLocals.
class ContentRestartLambda(
    private val first: Any?, private val changed: Int, private val kind: Int, private val content: ComposableContent
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming Int is ignored and the saved flags get bit 0 set, so saved flags 6 become
        // 7.
        val flags = changed or 1
        when (kind) {
            0 -> SecurityHubUtils3.ScreenSurface(first as UiModifier, content, composer, flags)
            // Kind 1 and any other unlisted kind fall through to ProvideLocals.
            2 -> SecurityHubUtils3.ProvideLocalsArray(first as Array<ProvidedLocal>, content, composer, flags)
            else -> SecurityHubUtils3.ProvideLocals(first as ProvidedLocal, content, composer, flags)
        }
    }
}
