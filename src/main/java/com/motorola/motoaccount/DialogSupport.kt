// The window of a Compose dialog for SecurityHubUtils3.ProvideWindowComposition: a ComponentDialog hosting a
// compose view that takes the caller's composition as parent, with its restart, content and effect blocks.
package com.motorola.motoaccount

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

typealias DialogConfig = DialogProperties
typealias ComposableLambdaHolder = ComposableLambda

/** A composable lambda instance (not remembered) with this key, tracked or not. */
fun ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** A snapshot state slot read and written by getValue / setValue (recomposes its readers when written). */
class SnapshotMutableState(initial: Any?) {
    private val state: MutableState<Any?> = mutableStateOf(initial)

    fun getValue(): Any? = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}

object SaveableFactories {
    /** A fresh random id, kept across configuration changes by rememberSaveable. */
    @JvmField
    val RANDOM_UUID: () -> UUID = { UUID.randomUUID() }
}

/** The compose view of the dialog window; contentState holds the composable it shows. */
class DialogLayout(context: Context, val window: Window) : AbstractComposeView(context) {
    val contentState: SnapshotMutableState = SnapshotMutableState(null)
    var createOnAttach: Boolean = false

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = createOnAttach

    /** The parent composition set through setParentCompositionContext. */
    val parentReference: CompositionContext?
        get() = parentField.get(this) as CompositionContext?

    @Composable
    override fun Content() {
        val content = contentState.getValue() ?: return
        lambdaAs<@Composable () -> Unit>(content)()
    }

    private companion object {
        val parentField = AbstractComposeView::class.java.getDeclaredField("parentContext").apply { isAccessible = true }
    }
}

class DialogWrapper(
    private var onDismissRequest: Action0,
    private var properties: DialogProperties,
    private val composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID
) : ComponentDialog(composeView.context) {
    val dialogLayout: DialogLayout

    init {
        val window = window ?: throw IllegalStateException("Dialog has no window")
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialogLayout = DialogLayout(context, window).apply {
            setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
            clipChildren = false
            with(density) { elevation = 8f * this.density }
        }
        setContentView(dialogLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialogLayout.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        dialogLayout.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        dialogLayout.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        updateParameters(onDismissRequest, properties, layoutDirection)
        onBackPressedDispatcher.addCallback(this) {
            if (this@DialogWrapper.properties.dismissOnBackPress) this@DialogWrapper.onDismissRequest.invoke()
        }
    }

    fun updateParameters(onDismissRequest: Action0, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        dialogLayout.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        window?.setLayout(
            if (properties.usePlatformDefaultWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun disposeComposition() {
        dialogLayout.disposeComposition()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        if (result && properties.dismissOnClickOutside) onDismissRequest.invoke()
        return result
    }

    /** Dismissal goes through onDismissRequest, so the caller's state decides. */
    override fun cancel() {
    }
}

/** The dialog's content (kind 2): the caller's latest content lambda. */
class DialogContentLambda(private val kind: Int, private val content: State<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (content.value as ComposableLambda).invoke(composer, 0)
    }
}

/** Shows the dialog while in the composition; dismisses and disposes it on leaving (kind 0). */
class DialogDisposeLambda(private val wrapper: DialogWrapper, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        wrapper.show()
        return scope.onDispose {
            wrapper.dismiss()
            wrapper.disposeComposition()
        }
    }
}

/** After each composition, hands the latest dismiss callback, properties and direction to the dialog. */
class DialogUpdateLambda(
    private val wrapper: DialogWrapper, private val onDismissRequest: Action0, private val properties: DialogProperties,
    private val layoutDirection: LayoutDirection
) : ActionCallback {
    override fun invoke(): Any? {
        wrapper.updateParameters(onDismissRequest, properties, layoutDirection)
        return Unit
    }
}
