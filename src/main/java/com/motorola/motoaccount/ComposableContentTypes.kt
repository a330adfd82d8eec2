// The pieces ComposableContentLambda names: node setters and helpers handing on to ComposeNodeFns / TipScreenKt /
// ComposeRecompose, the tips icon button, and the expandable card (kind 1) with its expand and shrink transitions.
package com.motorola.motoaccount

import android.content.Context
import android.content.Intent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class UiNode {
    companion object
}

interface NodeFactory : c50

interface KeyHashSetter : g30

object UiNodeSetters {
    /**
     * Calls ComposeNodeFns.factory on every invoke rather than caching a node, so each call
     * returns whatever that factory produces at that moment.
     */
    @JvmField val CONSTRUCTOR: NodeFactory = object : NodeFactory {
        override fun invoke(): Any? = ComposeNodeFns.factory.invoke()
    }
    /**
     * These three alias the ComposeNodeFns setters as read when this object is first initialised.
     */
    @JvmField val SET_MEASURE_POLICY: NodeSetter = ComposeNodeFns.setMeasurePolicy
    @JvmField val SET_LOCALS: NodeSetter = ComposeNodeFns.setLocalMap
    @JvmField val SET_MODIFIER: NodeSetter = ComposeNodeFns.setModifier
    /**
     * Wraps ComposeNodeFns.setKeyHash so it can be passed where a KeyHashSetter is required; node
     * and value are handed on in the same order.
     */
    @JvmField val SET_KEY_HASH: KeyHashSetter = object : KeyHashSetter {
        override fun invoke(node: Any?, value: Any?) = ComposeNodeFns.setKeyHash.invoke(node, value)
    }
}

object NodeUpdates {
    /**
     * Hands the composer, setter and value straight to TipScreenKt.updateRememberedValue and
     * returns its result.
     */
    @JvmStatic fun set(composer: Composer, setter: NodeSetter, value: Any?) = TipScreenKt.updateRememberedValue(composer, setter, value)
}

object ComposeOutlines {
    /**
     * Forwards to ComposeRecompose.applyKeyHash with the arguments in the same order.
     */
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setter: KeyHashSetter) =
        ComposeRecompose.applyKeyHash(keyHash, composer, value, setter)
}

object ComposerSentinel {
    @JvmField val EMPTY: Any = ComposerConstants.EMPTY
}

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}

/** Starts intent from context (kind 0). */
class LaunchIntentLambda(private val context: Context, private val intent: Intent, private val kind: Int) : NoArgFunction {
    /**
     * Starts the activity on each invoke and returns Unit; as with any startActivity call, a
     * context that is not an activity needs FLAG_ACTIVITY_NEW_TASK on the intent.
     */
    override fun invoke(): Any {
        context.startActivity(intent)
        return Unit
    }
}

object IconButtons {
    /** IconButton as CoroutineRunner.plainButton draws it. */
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        CoroutineRunner.plainButton(onClick, modifier, enabled, colors, content, composer, changed, defaults)
}

object SharedComposables {
    /** The tips icon (ComposableIcons.TIPS_ICON). */
    @JvmField val iconContent: Any = iconSlot(ComposableIcons.TIPS_ICON)
}

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = RuntimeHelpers.composableLambda(key, block, composer)
}

/** An expandable card's title and text. */
class CardState(@JvmField val title: String, @JvmField val text: String)

object CardSections {
    /** The card's title row; a tap runs onHeaderClick. */
    @JvmStatic @Composable
    fun header(state: CardState, onHeaderClick: NoArgFunction) {
        // The modifier order matters: fillMaxWidth comes before clickable, so the whole row width
        // reacts to taps, and padding comes after it, so the 16 dp margin is inside the tap area.
        Text(state.title, Modifier.fillMaxWidth().clickable { onHeaderClick.invoke() }.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** The expandable card's body: its text (CardContentLambda kind 0). */
@Composable
fun CardText(text: String) {
    // There is no top padding because the header's own bottom padding already separates the two.
    Text(text, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), style = MaterialTheme.typography.bodyMedium)
}

class FiniteSpec(@JvmField val spec: FiniteAnimationSpec<IntSize>)

object AnimationSpecs {
    /** tween(duration, delay) with the default easing. */
    @JvmStatic fun tween(duration: Int, delay: Int, easing: Any?, defaults: Int) = FiniteSpec(tween(duration, delay))

    /** spring(visibilityThreshold) with the default damping and stiffness. */
    @JvmStatic fun spring(defaults: Int, threshold: PackedSize) =
        FiniteSpec(spring(visibilityThreshold = IntSize(threshold.width.toInt(), threshold.height.toInt())))
}

class EnterAnimation(@JvmField val transition: EnterTransition)

object EnterTransitions {
    /** expandVertically(animationSpec) from the bottom. */
    @JvmStatic fun fromSpec(spec: FiniteSpec, defaults: Int) = EnterAnimation(expandVertically(spec.spec))
}

/** The target size of a shrink: the height goes to 0 (kind 1). */
class SizeLambda(private val kind: Int, private val defaults: Int) : (IntSize) -> IntSize {
    /**
     * Keeps the width and collapses the height; for example, 300×120 becomes 300×0.
     */
    override fun invoke(size: IntSize) = IntSize(size.width, 0)
}

class SizeChange(@JvmField val alignment: Alignment, @JvmField val size: SizeLambda, @JvmField val spec: FiniteSpec, @JvmField val clip: Boolean)

/**
 * Only changeSize is kept as a field, and ExitAnimation reads nothing else from it.
 */
class TransitionSpec(fade: Any?, slide: Any?, @JvmField val changeSize: SizeChange?, scale: Any?, hold: Any?, defaults: Int)

class ExitAnimation(spec: TransitionSpec) {
    /**
     * With no changeSize the card gets ExitTransition.None and vanishes at once; otherwise it
     * shrinks towards the given alignment with that spec, clipping when clip is true.
     */
    @JvmField val transition: ExitTransition = spec.changeSize?.let { shrinkOut(it.spec.spec, it.alignment, it.clip, it.size) } ?: ExitTransition.None
}
