// One runtime permission as Compose state: whether it is granted, whether to show the rationale, and the
// launcher that asks for it (set while the requesting composable is in the composition).
package com.motorola.motoaccount

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

class PermissionState(@JvmField val permission: String, private val context: Context, private val activity: Activity) {
    @JvmField val granted = mutableStateOf(isGranted())
    @JvmField val shouldShowRationale = mutableStateOf(rationale())
    @JvmField var launcher: ActivityResultLauncher<String>? = null

    private fun isGranted() = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun rationale() = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun refreshPermissionStatus() {
        granted.value = isGranted()
        shouldShowRationale.value = rationale()
    }
}

object PermissionUtils {
    /** The activity this context wraps. */
    @JvmStatic
    fun findActivity(context: Context): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

    /** Refreshes the state each time the lifecycle (default: the composition's owner) reaches event (default ON_RESUME). */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun observePermissionLifecycle(state: PermissionState, event: Lifecycle.Event?, composer: Composer, changed: Int) {
        val trigger = event ?: Lifecycle.Event.ON_RESUME
        composer.startReplaceGroup(-1770945968)
        val invalid = composer.changed(state)
        var observer = composer.rememberedValue()
        if (invalid || observer === Composer.Empty) {
            observer = LifecycleEventObserver { _, e ->
                if (e == trigger && state.granted.value != true) state.refreshPermissionStatus()
            }
            composer.updateRememberedValue(observer)
        }
        val lifecycle = (composer.consume(LocalLifecycleOwner)).lifecycle
        EffectHandlers.disposableEffectTwoKeys(lifecycle, observer, LifecycleObserverEffect(lifecycle, observer as LifecycleEventObserver), composer)
        composer.endReplaceGroup()
    }
}

/** Adds the observer to the lifecycle while in the composition. */
class LifecycleObserverEffect(private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}

/** The activity result contract of the given kind: 2 asks for one permission. */
fun ResultContracts(kind: Int): ActivityResultContract<String, Boolean> = when (kind) {
    2 -> ActivityResultContracts.RequestPermission()
    else -> throw IllegalArgumentException("no result contract of kind $kind")
}

/** The permission request's answer (kind 1): re-reads the state. */
class PermissionResultLambda(private val state: PermissionState, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        state.refreshPermissionStatus()
    }
}

/** Hands the launcher to the state while in the composition (kind 1). */
class LauncherEffectLambda(
    private val state: PermissionState, private val launcher: ActivityResultLauncher<String>, private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        state.launcher = launcher
        return scope.onDispose { state.launcher = null }
    }
}
