// Restart blocks of ComposeUiHelpers.kt: each reruns its composable with the same arguments and the caller's flags marked forced.
package com.motorola.motoaccount

import androidx.compose.ui.layout.SubcomposeLayoutState as LayoutState

/**
 * Reruns TrustedPlacesPermissionContent with the header resource captured at the first call; kind
 * and the byte field are stored but not passed on.
 */
class ResIdRestart(private val headerResId: Int, private val flags: Int, private val kind: Int, private val unused: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The runtime's changed argument is ignored, and the rerun always gets the flags captured
        // when the block was built.
        ComposeUiHelpers.TrustedPlacesPermissionContent(headerResId, composer, RestartFlags.updateChangedFlags(flags or 1))
    }
}

/**
 * The dialog's open-state is held by reference, so a rerun reads whatever value that state holds
 * at the time.
 */
class MainDialogRestart(
    private val openDialog: MutableValueState<Any?>,
    private val mainActivityViewModel: MainActivityViewModel,
    private val enabled: Boolean,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUiHelpers.MainActivityDialog(
            openDialog, mainActivityViewModel, enabled, composer, RestartFlags.updateChangedFlags(flags or 1)
        )
    }
}

/**
 * entries is the last constructor parameter but is passed second, after backStack, to match
 * RenderBackStack's order.
 */
class BackStackRestart(private val backStack: StateList, private val flags: Int, private val kind: Int, private val entries: List<*>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUiHelpers.RenderBackStack(backStack, entries, composer, RestartFlags.updateChangedFlags(flags or 1))
    }
}

/**
 * Only modifier, content and the flags reach LayoutContent; kind is not passed.
 */
class ModifierContentRestart(
    private val modifier: EmptyModifier,
    private val flags: Int,
    private val kind: Int,
    private val content: BinaryAction,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUiHelpers.LayoutContent(modifier, content, composer, RestartFlags.updateChangedFlags(flags or 1))
    }
}

/**
 * The rerun gets the same SubcomposeLayoutState object as the first call, not a new one.
 */
class LayoutRestart(
    private val state: LayoutState,
    private val modifier: Modifier,
    private val content: BinaryAction,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUiHelpers.LayoutContentWithState(state, modifier, content, composer, RestartFlags.updateChangedFlags(flags or 1))
    }
}

/**
 * Reruns LocationPermissionScreen with the same view model, header resource and enabled flag
 * captured here.
 */
class PermissionScreenRestart(
    private val permissionViewModel: PermissionViewModel,
    private val headerResId: Int,
    private val isEnabled: Boolean,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUiHelpers.LocationPermissionScreen(
            permissionViewModel, headerResId, isEnabled, composer, RestartFlags.updateChangedFlags(flags or 1)
        )
    }
}

/**
 * Reruns LocationPermissionOptions; kind is stored but not passed on.
 */
class PermissionOptionsRestart(private val permissionViewModel: PermissionViewModel, private val flags: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUiHelpers.LocationPermissionOptions(permissionViewModel, composer, RestartFlags.updateChangedFlags(flags or 1))
    }
}
