// Small types that ComposeUiHelpers.kt reads: the clip encoder's span shapes, the dialog navigator, the pinnable item,
// WorkManager's logger and network request, and the callbacks and restarts its composables build.
package com.motorola.motoaccount

import android.net.NetworkRequest
import android.net.Uri
import android.os.Parcel
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.tasks.OnFailureListener
import com.motorola.securityhub.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A state of a small state machine, by its number (INITIAL_STATE is 0). */
class StateToken(@JvmField val value: Int)

/** The app's own provider, asked through ContentResolver.call for a boolean under "result". */
object ProviderUris {
    @JvmField val CONTENT_URI: Uri = Uri.parse("content://com.motorola.securityhub.provider")
}

// ---- toClipData: the text and its span styles, each field as the clip encoder reads it (colours and text units packed in Longs).
typealias ClipEntry = androidx.compose.ui.platform.ClipEntry
typealias RangeItem = AnnotatedString.Range<*>

/** A styled text to copy: the plain text and its span styles (ranges over SpanStyleInfo), or null when unstyled. */
class AnnotatedTextInput(@JvmField val text: String, @JvmField val spanStyles: List<RangeItem>?)

/** A foreground that draws in one colour (packed Color value). */
class ForegroundColor(private val packed: Long) {
    fun color(): Long = packed
}

/** Font synthesis by its value: 0 none, 1 weight, 2 style, 65535 all. */
class FontSynthesisValue(@JvmField val value: Int)

/** A text shadow: packed colour, offset (x high, y low float bits) and blur radius. */
class ShadowInfo(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)

/** A span's style; unset colours are ColorUnset.UNSPECIFIED, unset text units TextUnitUnset.UNSPECIFIED, other unset fields null. */
class SpanStyleInfo(
    @JvmField val foreground: ForegroundColor = ForegroundColor(ColorUnset.UNSPECIFIED),
    @JvmField val fontSize: Long = TextUnitUnset.UNSPECIFIED,
    @JvmField val fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    val fontStyle: androidx.compose.ui.text.font.FontStyle? = null,
    @JvmField val fontSynthesis: FontSynthesisValue? = null,
    @JvmField val fontFeatureSettings: String? = null,
    @JvmField val letterSpacing: Long = TextUnitUnset.UNSPECIFIED,
    val baselineShift: androidx.compose.ui.text.style.BaselineShift? = null,
    @JvmField val geometricTransform: androidx.compose.ui.text.style.TextGeometricTransform? = null,
    @JvmField val background: Long = ColorUnset.UNSPECIFIED,
    @JvmField val textDecoration: TextDecoration? = null,
    @JvmField val shadow: ShadowInfo? = null,
)

/** Color.Unspecified as its packed value. */
object ColorUnset {
    @JvmField val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    @JvmStatic fun isSame(a: Long, b: Long): Boolean = a == b
}

/** TextUnit.Unspecified as its packed value: unit type 0 in the high bits, NaN in the low 32. */
object TextUnitUnset {
    @JvmField val UNSPECIFIED: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL
    @JvmStatic fun isSame(a: Long, b: Long): Boolean = a == b
}

/** Writes a span style's fields into a Parcel. */
class ParcelWriter {
    @JvmField var parcel: Parcel? = null

    fun encodeByte(value: Byte) {
        parcel!!.writeByte(value)
    }

    fun encodeFloat(value: Float) {
        parcel!!.writeFloat(value)
    }

    /** The unit type as a byte (0 unspecified, 1 sp, 2 em), then the value unless unspecified. */
    fun encodeTextUnit(packed: Long) {
        val type = ((packed ushr 32) and 0xFF).toInt()
        encodeByte(type.toByte())
        if (type != 0) {
            encodeFloat(Float.fromBits(packed.toInt()))
        }
    }
}

// ---- DialogNavHost: the dialog destinations of a navigation back stack.
typealias BackStackEntry = NavBackStackEntry

/** Lifecycle.state: its current state. */
val Lifecycle.state: Lifecycle.State get() = currentState

/** The back stack and the entries in transition of one navigator. */
class NavigatorState {
    private val backStackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val transitionsFlow = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())
    val backStack: StateFlow<List<NavBackStackEntry>> = backStackFlow
    val transitionsInProgress: StateFlow<Set<NavBackStackEntry>> = transitionsFlow

    /** Pops the entry and every entry above it; they stay in transition until their dialogs leave. */
    fun popWithTransition(entry: NavBackStackEntry) {
        val stack = backStackFlow.value
        val index = stack.indexOf(entry)
        if (index < 0) return
        transitionsFlow.value = transitionsFlow.value + stack.subList(index, stack.size)
        backStackFlow.value = stack.subList(0, index).toList()
    }

    fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsFlow.value = transitionsFlow.value - entry
    }
}

/** navigation's DialogNavigator: each destination on its back stack shows as a dialog. */
class DialogNavigatorHost(private val state: NavigatorState) {
    fun navigatorState(): NavigatorState = state
    fun dismiss(entry: NavBackStackEntry) = state.popWithTransition(entry)
    fun onTransitionComplete(entry: NavBackStackEntry) = state.markTransitionComplete(entry)
}

/** A destination shown as a dialog with these properties and this content. */
class DialogDestination(
    route: String,
    @JvmField val dialogProperties: DialogProperties,
    @JvmField val content: @Composable (NavBackStackEntry) -> Unit,
) : NavDestination(route)

/** A dialog's dismiss (kind 1): pops its entry. */
class DialogDismissCallback(private val kind: Int, private val navigator: DialogNavigatorHost, private val entry: NavBackStackEntry) :
    () -> Unit {
    override fun invoke() = navigator.dismiss(entry)
}

/** A dialog's body: the destination's content under the entry's saved state; the entry is pending while shown. */
class DialogEntryContent(
    private val entry: NavBackStackEntry,
    private val navigator: DialogNavigatorHost,
    private val saveableStateHolder: SaveableStateHolder,
    private val pendingEntries: StateList,
    private val destination: DialogDestination,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.runtime.DisposableEffect(entry) {
                pendingEntries.add(entry)
                onDispose {
                    navigator.onTransitionComplete(entry)
                    pendingEntries.remove(entry)
                }
            }
            saveableStateHolder.SaveableStateProvider(entry.id) { destination.content(entry) }
        }
        lambdaAs<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }
}

/** Completes the transitions of entries whose dialogs are no longer pending. */
class TransitionCompleteEffect(
    private val transitions: androidx.compose.runtime.State<*>,
    private val navigator: DialogNavigatorHost,
    private val pendingEntries: StateList,
    private val continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        for (entry in (transitions.value as Set<*>).toList()) {
            if (!pendingEntries.contains(entry)) {
                navigator.onTransitionComplete(entry as NavBackStackEntry)
            }
        }
        return Unit
    }
}

/** Keeps the visible list in step with an entry's lifecycle: added when started (or inspected), removed when stopped. */
class EntryLifecycleEffect(private val entry: NavBackStackEntry, private val backStack: StateList, private val isInspecting: Boolean) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val lifecycle = entry.lifecycleHolder.lifecycle
        if (isInspecting && !backStack.contains(entry)) {
            backStack.add(entry)
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START && !backStack.contains(entry)) {
                backStack.add(entry)
            }
            if (event == Lifecycle.Event.ON_STOP) {
                backStack.remove(entry)
            }
        }
        lifecycle.addObserver(observer)
        return (scope as DisposableEffectScope).onDispose { lifecycle.removeObserver(observer) }
    }
}

class DialogNavHostRestart(private val navigator: DialogNavigatorHost, private val flags: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUiHelpers.DialogNavHost(navigator, composer, RestartFlags.updateChangedFlags(flags or 1))
    }
}

// ---- StateHolderContent: a lazy layout item that can be pinned to stay composed.
/** A pinnable item (PinnableContainer and its handle): pinning it pins its parent and lists it in the pinned items. */
class PinnableItem(@JvmField val key: Any?, private val pinnedItemList: PinnedItemList) :
    PinnableContainer, PinnableContainer.PinnedHandle {
    var index by mutableIntStateOf(-1)
    var pinsCount by mutableIntStateOf(0)
        private set
    var parentHandle: PinnableItem? by mutableStateOf(null)
    val parentPinnableContainer = mutableStateOf<PinnableItem?>(null)
    private var pinned: PinnedItem? = null

    override fun pin(): PinnableContainer.PinnedHandle {
        if (pinsCount == 0) {
            val item = PinnedItem(key, index)
            pinned = item
            pinnedItemList.items.add(item)
            val parent = parentPinnableContainer.value
            parent?.pin()
            parentHandle = parent
        }
        pinsCount++
        return this
    }

    override fun release() {
        check(pinsCount > 0) { "Release should only be called once" }
        pinsCount--
        if (pinsCount == 0) {
            pinnedItemList.items.remove(pinned)
            pinned = null
            parentHandle?.release()
            parentHandle = null
        }
    }

    /** Leaving the composition releases every pin. */
    fun onDisposed() {
        repeat(pinsCount) { release() }
    }
}

class StateHolderRestart(
    private val stateHolder: Any?,
    private val paneId: Int,
    private val pinnedItems: PinnedItemList,
    private val content: ComposableContent,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeUiHelpers.StateHolderContent(stateHolder, paneId, pinnedItems, content, composer, RestartFlags.updateChangedFlags(flags or 1))
    }
}

// ---- Callbacks chosen by kind.
/**
 * Kind 20: the location settings check failed (logged). Kind 23: the pinnable item's effect, releasing its pins when it
 * leaves. Kind 29: the answer to a multiple permissions request; every state is read again.
 */
class IndexedCallback(private val kind: Int, private val target: Any? = null) : (Any?) -> Any?, OnFailureListener {
    override fun invoke(value: Any?): Any? = when (kind) {
        23 -> (value as DisposableEffectScope).onDispose { (target as PinnableItem).onDisposed() }
        29 -> {
            for (state in (target as MultiplePermissionsState).permissions) {
                (state as PermissionState).refreshPermissionStatus()
            }
            Unit
        }
        else -> throw IllegalStateException("no callback of kind $kind")
    }

    override fun onFailure(e: Exception) {
        Log.w("MotoSecure>>", "Location settings check failed: " + e.message)
    }
}

/** Kind 27: hands the multiple permissions launcher to its state while in the composition. */
class IndexedPairCallback(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val state = first as MultiplePermissionsState
        state.launcher = second as ActivityResultLauncher<Array<String>>
        return (value as DisposableEffectScope).onDispose { state.launcher = null }
    }
}

/** Kind 2: runs once when both location permissions are granted. */
class PermissionGrantedTask(private val kind: Int, private val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        Log.d("MotoSecure>>", "Location permissions granted")
        return Unit
    }
}

/** Kind 16: SubcomposeLayout's side effect, recomposing the subcompositions. */
class IndexedStateAction(private val kind: Int, private val state: SubcomposeLayoutState) : () -> Unit {
    override fun invoke() = ComposeInternals.forceRecomposeChildren(state)
}

/** DialogProperties as the decompiled call gives it: usePlatformDefaultWidth and the default mask. */
@Suppress("FunctionName")
fun DialogOptions(usePlatformDefaultWidth: Boolean, mask: Int): DialogProperties =
    DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)

/** The main screen's Secure Folder dialog: what it is, Open (when enabled) and Close. */
class MainDialogContent(
    private val activity: android.app.Activity,
    private val viewModel: MainActivityViewModel,
    private val openDialog: MutableValueState<Any?>,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val name = viewModel.getAppName("com.motorola.securevault")
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { openDialog.value = false },
                title = { androidx.compose.material3.Text(name) },
                text = {
                    androidx.compose.material3.Text(
                        androidx.compose.ui.res.stringResource(R.string.main_screen_tip_text_secure_vault_1, name)
                    )
                },
                confirmButton = {
                    if (enabled) {
                        androidx.compose.material3.TextButton(onClick = {
                            openDialog.value = false
                            viewModel.incrementCardCounter("SECURE_VAULT_FEATURE")
                            try {
                                activity.startActivity(MainActivityViewModel.featureSettingsIntent("SECURE_VAULT_FEATURE"))
                            } catch (e: android.content.ActivityNotFoundException) {
                                Log.w("MotoSecure>>", "No activity opens the secure vault: " + e.message)
                            }
                        }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
                    }
                },
                dismissButton = {
                    androidx.compose.material3.TextButton(onClick = { openDialog.value = false }) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
                    }
                },
            )
        }
        lambdaAs<(Composer, Int) -> Unit>(body).invoke(composer, changed)
    }
}

// ---- LayoutContentWithState: SubcomposeLayout on the real SubcomposeLayoutState.
@Suppress("UNCHECKED_CAST")
val SubcomposeLayoutState.setRoot: (Any?, Any?) -> Unit get() = ComposeInternals.setRoot(this) as (Any?, Any?) -> Unit
@Suppress("UNCHECKED_CAST")
val SubcomposeLayoutState.setCompositionContext: (Any?, Any?) -> Unit
    get() = ComposeInternals.setCompositionContext(this) as (Any?, Any?) -> Unit
@Suppress("UNCHECKED_CAST")
val SubcomposeLayoutState.setMeasurePolicy: (Any?, Any?) -> Unit get() = ComposeInternals.setMeasurePolicy(this) as (Any?, Any?) -> Unit

// ---- WorkManager internals.
/** WorkManager's Logger with its minimum level (Log.INFO unless set). */
class WorkLogger(@JvmField val minLevel: Int) {
    companion object {
        @Volatile private var instance: WorkLogger? = null

        @JvmStatic
        fun get(): WorkLogger = instance ?: WorkLogger(Log.INFO).also { instance = it }
    }
}

/** WorkManager's NetworkRequestCompat: the network request a constraint asks for. */
class NetworkRequestWrapper(@JvmField val networkRequest: NetworkRequest?) {
    companion object {
        @JvmField val TAG: String = "WM-NetworkRequestCompat"
    }
}

// ---- paintParagraphs: MultiParagraph's paragraphs through the public Paragraph API.
typealias MultiParagraphLayout = MultiParagraph

/** One laid-out paragraph of a MultiParagraph. */
class PaintedParagraph(@JvmField val paragraph: ParagraphPainter)

class ParagraphPainter(private val paragraph: Paragraph) {
    fun paint(canvas: DrawCanvas, brush: PaintBrush, alpha: Float, shadow: TextShadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

    fun height(): Float = paragraph.height
}

val MultiParagraph.paragraphInfos: List<PaintedParagraph>
    get() = ComposeInternals.paragraphs(this).map { PaintedParagraph(ParagraphPainter(it)) }
