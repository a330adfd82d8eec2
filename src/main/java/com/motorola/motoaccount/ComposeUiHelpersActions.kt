// Click and dismiss actions of the location permission screens in ComposeUiHelpers.kt.
package com.motorola.motoaccount

import android.content.Context

/** Dismisses a dialog: its open-state becomes false (kinds 0 and 7, the permission and main-screen dialogs). */
class DialogStateCallback(private val state: MutableValueState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/**
 * Opens this app's page in the system settings, where location can be allowed all the time.
 * Kind 0 (dialog, context): the dialog's confirm button, which also closes the dialog.
 * Kind 1 (context, dialog): the "all the time" option's click.
 */
class SettingsAction(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val context = (if (kind == 0) second else first) as Context
        if (kind == 0) {
            (first as MutableValueState<Any?>).value = false
        }
        MapViewModel.launch(context)
    }
}

/** A rounded rectangle (Compose's RoundRect) with each corner radius packed as x in the high and y in the low 32 bits. */
class ColorQuad(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long,
)

/** A platform pointer icon chosen by its android.view.PointerIcon type (1000 default, 1002 hand, 1007 crosshair, 1008 text). */
class PointerIconType(@JvmField val type: Int) : androidx.compose.ui.input.pointer.PointerIcon {
    override fun equals(other: Any?): Boolean = other is PointerIconType && other.type == type
    override fun hashCode(): Int = type
    override fun toString(): String = "PointerIconType(type=$type)"
}

/** Several runtime permissions asked together (the location pair); each entry is a PermissionState. */
class MultiplePermissionsState(@JvmField val permissions: List<*>) {
    @JvmField var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null

    private fun states(): List<PermissionState> = permissions.map { it as PermissionState }

    /** True while some permission is refused but may still be asked with a rationale. */
    val shouldShowRationaleState: androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.derivedStateOf {
        states().any { it.shouldShowRationale.value } && !states().all { it.granted.value }
    }

    /** Asks for all permissions; fails when the requesting composable has left the composition. */
    fun launchMultiplePermissionRequest() {
        (launcher ?: throw IllegalStateException("ActivityResultLauncher cannot be null"))
            .launch(states().map { it.permission }.toTypedArray())
    }
}

/**
 * The "while using the app" option's click (kind 0): asks for location while a rationale may still be shown,
 * otherwise opens the dialog that leads to the settings.
 */
class LocationRequestAction(
    private val state: MultiplePermissionsState,
    private val canShowRationale: kotlin.jvm.internal.Ref.BooleanRef,
    private val showDialog: MutableValueState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (canShowRationale.element) {
            state.launchMultiplePermissionRequest()
        } else {
            showDialog.value = true
        }
    }
}
