// The text-selection gestures, Lottie playback and list builders of SecureLockUtilsKt on the real Compose pointer, Lottie and collection APIs.
package com.motorola.motoaccount

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.requireView
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.resetToBeginning
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

typealias EventPass = PointerEventPass
typealias TouchConfig = ViewConfiguration

/**
 * Runs a block on the restricted pointer scope from an ordinary suspend function, continuing this
 * coroutine (the pointer-input coroutine that gets the events) as the block does.
 */
suspend fun <R> inPointerScope(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { cont ->
        // a restricted coroutine runs with the empty context, as the pointer scope's own coroutine does
        block.startCoroutineUninterceptedOrReturn(scope, Continuation(EmptyCoroutineContext) { cont.resumeWith(it) })
    }

/** The pointer scope of a gesture as the selection code takes it: events, view configuration and the current event. */
class PointerGestureScope(@JvmField val pointerScope: AwaitPointerEventScope) {
    /** The next pointer event of the pass, as the project's TouchGestureState (no MotionEvent: phase from the changes). */
    suspend fun awaitEvent(pass: PointerEventPass): TouchGestureState =
        TouchGestureState(inPointerScope(pointerScope) { awaitPointerEvent(pass) }.changes, null)

    fun touchConfig(): ViewConfiguration = pointerScope.viewConfiguration

    /** The scope that holds the current event (scope.inputHandler.currentEvent). */
    val inputHandler: AwaitPointerEventScope
        get() = pointerScope
}

/** The event type as a bit set: 1 shl phase (press 0x2, release 0x4, move 0x8, enter 0x10, exit 0x20, scroll 0x40). */
val TouchGestureState.type: Int
    get() = 1 shl phase

fun PointerInputChange.isConsumed(): Boolean = isConsumed

val PointerInputChange.uptime: Long
    get() = uptimeMillis

fun ViewConfiguration.touchSlop(): Float = touchSlop

fun ViewConfiguration.doubleTapTimeout(): Long = doubleTapTimeoutMillis

object PointerChecks {
    @JvmStatic
    fun isReleased(change: PointerInputChange): Boolean = !change.pressed

    @JvmStatic
    fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()
}

object OffsetMath {
    @JvmStatic
    fun distance(offset: Offset): Float = offset.getDistance()

    @JvmStatic
    fun subtract(a: Offset, b: Offset): Offset = a - b
}

/** Drag helpers over foundation's pointer gestures. */
object DragGestures {
    /** A mouse's slop relative to touch: 0.125dp against the default 18dp touch slop. */
    @JvmField
    val slopMultiplier: Float = 0.125f / 18f

    /** Follows the pointer until it is released (true) or the gesture is cancelled (false). */
    suspend fun drag(scope: PointerGestureScope, id: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
        inPointerScope(scope.pointerScope) { drag(id, onDrag) }

    /** The change at the moment the press became a long press, or null when it was lifted, moved past the slop or consumed first. */
    suspend fun awaitSlop(scope: PointerGestureScope, id: PointerId): PointerInputChange? =
        inPointerScope(scope.pointerScope) { awaitLongPressOrCancellation(id) }
}

class BooleanBox {
    @JvmField
    var value: Boolean = false
}

/** Consecutive taps: the last press and how many came close in time and place. */
class TapCounter(@JvmField val touchConfig: ViewConfiguration) {
    @JvmField
    var previous: PointerInputChange? = null

    @JvmField
    var count: Int = 0
}

/** The laid-out text of a field. */
class TextLayoutHolder(@JvmField var result: TextLayoutResult? = null) {
    fun layoutResult(): TextLayoutResult? = result
}

/** A text field's selection state: its value, layout, focus and the anchor of the current drag. */
class TextSelectionState(
    private val editable: Boolean,
    private val valueProvider: () -> TextFieldValue,
    @JvmField var layoutState: TextLayoutHolder?,
    @JvmField var focusRequest: FocusRequester?
) {
    var dragBeginPosition: Offset = Offset.Zero

    @JvmField
    var previousRawOffset: Int = -1

    @JvmField
    var cursorShown: Boolean = false

    fun isEditable(): Boolean = editable

    fun value(): TextFieldValue = valueProvider()

    fun showCursor(show: Boolean) {
        cursorShown = show
    }
}

object FocusRequestHandle {
    @JvmStatic
    fun request(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}

/**
 * Moves a field's selection under the pointer. Modes (SharedValues): single click places the
 * cursor, double click selects words, multi click selects paragraphs (text between line breaks).
 */
class SelectionGestureHandler(
    @JvmField val selectionState: TextSelectionState,
    private val onValueChange: (TextFieldValue) -> Unit
) {
    private var anchor = 0
    private var anchorEnd = 0

    fun updateSelection(value: TextFieldValue, position: Offset, isStart: Boolean, mode: Int): TextRange {
        val layout = selectionState.layoutState?.layoutResult() ?: return value.selection
        val offset = layout.getOffsetForPosition(position)
        if (!isStart && offset == selectionState.previousRawOffset) {
            return value.selection
        }
        selectionState.previousRawOffset = offset
        val text = value.text
        val range = when (mode) {
            SharedValues.doubleClickMode -> layout.getWordBoundary(offset)
            SharedValues.multiClickMode -> {
                val start = if (offset == 0) 0 else text.lastIndexOf('\n', offset - 1) + 1
                val end = text.indexOf('\n', offset).let { if (it < 0) text.length else it }
                TextRange(start, end)
            }
            else -> TextRange(offset)
        }
        val selection = if (isStart) {
            anchor = range.min
            anchorEnd = range.max
            range
        } else if (offset < anchor) {
            TextRange(anchorEnd, range.min)
        } else {
            TextRange(anchor, range.max)
        }
        if (selection != value.selection) {
            onValueChange(value.copy(selection = selection))
        }
        return selection
    }
}

/** Extends the selection while the pointer is dragged; kind 20 is the only kind. */
class SelectionDragHandler(
    private val handler: SelectionGestureHandler,
    private val mode: Int,
    private val consumeOnDrag: BooleanBox,
    private val kind: Int
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val state = handler.selectionState
        if (state.isEditable() && state.value().text.isNotEmpty()) {
            handler.updateSelection(state.value(), change.position, false, mode)
            // a drag over selectable text is the selection's, and so is its up event
            change.consume()
            consumeOnDrag.value = true
        }
    }
}

/** Receives a text drag: start position, each move's delta, the end or a cancellation. */
interface TextDragListener {
    fun onStart(position: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}

/** Hands each drag change's delta to the listener and consumes it; kind 1 is the only kind. */
class DragUpdateForwarder(private val listener: TextDragListener, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        listener.onDrag(change.positionChange())
        change.consume()
    }
}

/** A node that knows its measured size (packed as IntSize) for hit tests. */
class BoundsNode : Modifier.Node(), LayoutAwareModifierNode {
    @JvmField
    var size: Long = 0L

    override fun onRemeasured(size: IntSize) {
        this.size = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }
}

val Modifier.Node.attached: Boolean
    get() = isAttached

/** A node's layout coordinates, reached as layoutNode.nodeChain.outerLayer.tail. */
class LayoutLayer(private val coordinates: LayoutCoordinates) {
    val nodeChain: LayoutLayer
        get() = this

    val outerLayer: Any
        get() = this

    val tail: LayoutLayer
        get() = this

    val attached: Boolean
        get() = coordinates.isAttached

    /** A packed local position (x and y float bits) to the root, packed the same way. */
    fun toRootPosition(packed: Long): Long {
        val local = Offset(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()))
        val root = coordinates.localToRoot(local)
        return (java.lang.Float.floatToRawIntBits(root.x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(root.y).toLong() and 0xFFFFFFFFL)
    }
}

typealias AnimationComposition = LottieComposition
typealias AnimationPlayer = LottieAnimatable

fun AnimationPlayer(): LottieAnimatable = LottieAnimatable()

/** The composer's own context, whose coroutine context effects run in. */
val Composer.parentContext: Composer
    get() = this

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.effectContext(): CoroutineContext = applyCoroutineContext

/** Plays the composition on the player (animateLottieCompositionAsState's effect); wasPlaying is the remembered play flag. */
class AnimationRunner(
    private val isPlaying: Boolean,
    private val restartOnPlay: Boolean,
    private val player: LottieAnimatable,
    private val composition: LottieComposition?,
    private val iterations: Int,
    private val reverseOnRepeat: Boolean,
    private val speed: Float,
    private val wasPlaying: StateCell,
    private val clipSpec: com.airbnb.lottie.compose.LottieClipSpec?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isPlaying && wasPlaying.value != true && restartOnPlay) {
            player.resetToBeginning()
        }
        wasPlaying.value = isPlaying
        if (!isPlaying) return
        player.animate(
            composition, iterations = iterations, reverseOnRepeat = reverseOnRepeat, speed = speed, clipSpec = clipSpec,
            initialProgress = player.progress, continueFromPreviousAnimate = false,
            cancellationBehavior = LottieCancellationBehavior.Immediately
        )
    }
}

/** LaunchedEffect's remembered job: runs the block when remembered, cancels it when forgotten or re-keyed. */
class EffectLauncher(context: CoroutineContext, private val block: suspend (CoroutineScope) -> Unit) : RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch { block(this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}

/** A list being built, then frozen read-only (finishAndMark). */
class CollectionBuilder(private val items: ArrayList<Any?> = ArrayList()) : java.util.AbstractList<Any?>() {
    @JvmField
    var readOnly: Boolean = false

    val count: Int
        get() = items.size

    override val size: Int
        get() = items.size

    override fun get(index: Int): Any? = items[index]

    override fun add(index: Int, element: Any?) {
        checkIsMutable()
        items.add(index, element)
    }

    override fun set(index: Int, element: Any?): Any? {
        checkIsMutable()
        return items.set(index, element)
    }

    override fun removeAt(index: Int): Any? {
        checkIsMutable()
        return items.removeAt(index)
    }

    fun checkIsMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val EMPTY: CollectionBuilder = CollectionBuilder().also { it.readOnly = true }
    }
}

/** Measures a list item's content: its placeables under packed constraints. */
fun interface ItemMeasureScope {
    fun measure(index: Int, constraints: Long): List<androidx.compose.ui.layout.Placeable>
}

/** The stable key of the item at an index. */
fun interface ItemKeyProvider {
    fun keyAt(index: Int): Any
}

/** The spacing between list items, in pixels. */
class ItemPlacementSpec(@JvmField val spacing: Int)

typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlign = androidx.compose.ui.Alignment.Vertical

/** A measured list item: its placeables, key and how it is placed; size is the placeables' summed height plus spacing. */
class MeasuredListItem(
    @JvmField val index: Int,
    @JvmField val span: Int,
    @JvmField val placeables: List<androidx.compose.ui.layout.Placeable>,
    @JvmField val constraints: Long,
    @JvmField val key: Any,
    @JvmField val placementSpec: ItemPlacementSpec,
    @JvmField val horizontalAlignment: HorizontalAlign,
    @JvmField val verticalAlignment: VerticalAlign,
    @JvmField val layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    @JvmField val reverseLayout: Boolean
) {
    val size: Int
        get() = placeables.sumOf { it.height }

    val sizeWithSpacing: Int
        get() = size + placementSpec.spacing
}

typealias FocusNodeHolder = androidx.compose.ui.node.DelegatableNode

/** An attached node's host: node.layoutNode.owner.hostView is the view it is composed in. */
class NodeHost(private val node: androidx.compose.ui.node.DelegatableNode) {
    val owner: NodeHost
        get() = this

    val hostView: android.view.View?
        get() = node.requireView()
}

val Modifier.Node.layoutNode: NodeHost?
    get() = if (isAttached) NodeHost(this) else null

/** The focused view inside the host view. */
val android.view.View.focusOwner: android.view.View?
    get() = findFocus()
