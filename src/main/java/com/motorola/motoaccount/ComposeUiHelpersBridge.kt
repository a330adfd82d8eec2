@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ComposeUiHelpersBridge")
// Decompiled composer names used by ComposeUiHelpers.kt, handed on to the real androidx.compose.runtime.Composer.
package com.motorola.motoaccount

import androidx.compose.runtime.CompositionLocalMap

typealias Composer = androidx.compose.runtime.Composer

fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.changedInt(value: Int): Boolean = changed(value)
/** shouldExecute with the decompiled argument order (flags, parametersChanged). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

// Decompiled names of real Compose, lifecycle and Kotlin types in ComposeUiHelpers.kt.
typealias Modifier = androidx.compose.ui.Modifier
typealias EmptyModifier = androidx.compose.ui.Modifier
typealias PaintBrush = androidx.compose.ui.graphics.Brush
typealias AppTypography = androidx.compose.material3.Typography
typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
typealias TextShadow = androidx.compose.ui.graphics.Shadow
typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
typealias WhitePoint = androidx.compose.ui.graphics.colorspace.WhitePoint
typealias Transform = (Any?) -> Any?
typealias Action = () -> Unit
typealias BinaryAction = (Any?, Any?) -> Any?
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
typealias MainActivityViewModel = com.motorola.securityhub.ui.viewmodel.MainActivityViewModel
typealias LifecycleState = androidx.lifecycle.Lifecycle.State

/** EmptyModifier.INSTANCE: the empty Modifier companion. */
val androidx.compose.ui.Modifier.Companion.INSTANCE: androidx.compose.ui.Modifier get() = this

/** PaintBrush.materializeModifier(composer, modifier): the real Composer.materializeModifier. */
fun androidx.compose.ui.graphics.Brush.Companion.materializeModifier(
    composer: Composer, modifier: androidx.compose.ui.Modifier,
): androidx.compose.ui.Modifier = ResponseParser.materialize(composer, modifier)

/** EMPTY: the slot table's empty marker, Composer.Empty. */
object ComposerMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

/** Arrangement.Top / Start / SpaceBetween and spacedBy(dp, alignment). */
object Arrangements {
    /**
     * The top-bar actions row's and the card column's arrangements: End and Top. The actions row fills
     * the bar's width, so End keeps the tips icon at the bar's end, clear of the back arrow.
     */
    @JvmField val rowArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.End
    @JvmField val columnArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val TOP: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val START: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val SPACE_BETWEEN: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.SpaceBetween
    @JvmStatic
    fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Vertical): androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space), alignment)
}

/** LocalInspectionMode. */
object InspectionLocals {
    @JvmField val LOCAL_INSPECTION_MODE = androidx.compose.ui.platform.LocalInspectionMode
}

/** The text styles of the permission screens, taken from the Material3 typography. */
object TypographyStyles {
    @JvmStatic fun headlineStyle(typography: AppTypography, composer: Composer) = typography.headlineSmall
    @JvmStatic fun bodyStyle(typography: AppTypography, composer: Composer) = typography.bodyMedium
    @JvmStatic fun titleStyle(typography: AppTypography, composer: Composer) = typography.titleMedium
    @JvmStatic fun stepStyle(typography: AppTypography, composer: Composer) = typography.titleSmall
    @JvmStatic fun optionTitleStyle(typography: AppTypography, composer: Composer) = typography.titleMedium
    @JvmStatic fun optionSummaryStyle(typography: AppTypography, composer: Composer) = typography.bodySmall
}

/** Material3 Icon with the tint as a packed Color (Java cannot call the mangled Icon); defaultTint takes LocalContentColor. */
@androidx.compose.runtime.Composable
fun iconCore(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?,
    modifier: androidx.compose.ui.Modifier, tint: Long, defaultTint: Boolean,
) {
    if (defaultTint) {
        androidx.compose.material3.Icon(painter, contentDescription, modifier)
    } else {
        androidx.compose.material3.Icon(painter, contentDescription, modifier, colorOf(tint))
    }
}

// Flow.onCompletion's collector and action (invokeSafely).
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias CompletionAction = suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable?) -> Unit

// NewInstanceFactory's view model, SimpleSQLiteQuery's bound statement and WorkManager's network request wrapper.
typealias AppViewModel = androidx.lifecycle.ViewModel
typealias SqlStatement = androidx.sqlite.db.SupportSQLiteProgram

/** bindBlob with the decompiled argument order (value, index). */
fun androidx.sqlite.db.SupportSQLiteProgram.bindBlob(value: ByteArray, index: Int) = bindBlob(index, value)

/** LocalActivity of androidx.activity.compose. */
object ActivityLocals {
    @JvmField val LOCAL_ACTIVITY = androidx.activity.compose.LocalActivity
    @JvmField val localActivity = androidx.activity.compose.LocalActivity
}

/** LocalPinnableContainer of Compose UI. */
object PinnableLocals {
    @JvmField val LOCAL_PINNABLE_CONTAINER = androidx.compose.ui.layout.LocalPinnableContainer
}

/** snapshot.readObserver(): the snapshot's read observer, or null. */
fun androidx.compose.runtime.snapshots.Snapshot.readObserver(): ((Any) -> Unit)? = SharedHelpers.readObserverOf(this)

// The permission pieces of PermissionState.kt under the names ComposeUiHelpers.kt uses.
typealias PermissionResultCallback = PermissionResultLambda
/** LauncherEffectLambda for a launcher that the single-permission contract (kind 2) built. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun LauncherBindingEffect(state: PermissionState, launcher: androidx.activity.result.ActivityResultLauncher<*>, kind: Int) =
    LauncherEffectLambda(state, launcher as androidx.activity.result.ActivityResultLauncher<String>, kind)

object PermissionHelpers {
    @JvmStatic
    fun findActivity(context: android.content.Context): android.app.Activity = PermissionUtils.findActivity(context)

    /** Re-reads every state when the composition's lifecycle resumes (the user may have changed them in settings). */
    @JvmStatic
    fun PermissionsLifecycleEffect(states: List<*>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(1533427666)
        val lifecycle = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner).lifecycle
        val statesChanged = composer.changed(states)
        var observer = composer.rememberedValue()
        if (statesChanged || observer === androidx.compose.runtime.Composer.Empty) {
            observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    for (state in states) {
                        (state as PermissionState).refreshPermissionStatus()
                    }
                }
            }
            composer.updateRememberedValue(observer)
        }
        val lifecycleObserver = observer as androidx.lifecycle.LifecycleEventObserver
        EffectHandlers.disposableEffectTwoKeys(lifecycle, lifecycleObserver, LifecycleObserverEffect(lifecycle, lifecycleObserver), composer)
        composer.endReplaceGroup()
    }
}
