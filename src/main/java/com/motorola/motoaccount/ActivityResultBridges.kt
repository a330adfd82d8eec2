// The activity-result launcher names of SecureLockUtilsKt.rememberPermissionLauncher on androidx.activity (compose): types, the registry-owner local, the random key and the registration effect.
package com.motorola.motoaccount

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import java.util.UUID

typealias ResultContract = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>

/** Holds the registered launcher of the moment (it changes when the registration is rebuilt). */
class LauncherHolder {
    var launcher: ActivityResultLauncher<Any?>? = null

    fun launch(input: Any?, options: ActivityOptionsCompat?) {
        val current = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        current.launch(input, options)
    }

    fun unregister() {
        val current = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        current.unregister()
    }
}

/** The launcher a composition keeps: launches through the holder's current registration; the composition unregisters it. */
class ResultLauncher(private val holder: LauncherHolder, private val currentContract: State<ResultContract>) :
    ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        holder.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    override val contract: ResultContract
        get() = currentContract.value
}
typealias RegistryOwner = ActivityResultRegistryOwner

/** A registry owner given to a subtree; where none is given the launcher looks for one among the context wrappers. */
object RegistryOwnerLocals {
    @JvmField
    val local = compositionLocalOf<ActivityResultRegistryOwner?> { null }
}

/** Makes the random key a launcher registers under (a UUID string). */
class RandomKeyFactory private constructor() : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()

    companion object {
        @JvmField
        val instance = RandomKeyFactory()
    }
}

/**
 * The launcher's registration effect, kind 0: registers the contract under the key, hands each
 * result to the latest callback, points the holder at the new launcher, and unregisters on dispose.
 */
class LauncherRegistration(
    private val holder: LauncherHolder,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ResultContract,
    private val onResult: State<ActionCallbackState>,
    private val kind: Int
) : ActionCallbackState {
    override fun invoke(scope: Any?): Any? {
        holder.launcher = registry.register(key, contract) { result -> onResult.value.invoke(result) }
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.unregister()
            }
        }
    }
}
