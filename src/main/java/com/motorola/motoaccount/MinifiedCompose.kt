// The minified Compose names of the decompiled ComposableIcons and ActionButtonContent, each handing on to the real API
// (or to the project's bridge that already does): o40 is the composer as those lambdas receive it, the real Composer
// under the minified member names; their callers hand them one through DecompiledSlots.

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.motorola.motoaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight

/** The real composer under the minified names: x skipping, N skipToGroupEnd, p end (node or replace group), k consume,
 * m the local map, X startReusableNode, l createNode, h0 useNode, H/e0 the remembered slot, T startReplaceGroup, i/g
 * changed; O (inserting) and P (compound key hash) are fields, refreshed after each call that moves them. */
open class o40(@JvmField val real: Composer) {
    @JvmField var O: Boolean = real.inserting
    @JvmField var P: Int = real.compoundKeyHash

    fun sync() {
        O = real.inserting
        P = real.compoundKeyHash
    }

    fun x(): Boolean = real.skipping
    fun N() = real.skipToGroupEnd()
    fun p(node: Boolean) {
        if (node) real.endNode() else real.endReplaceGroup()
        sync()
    }
    fun T(key: Int) {
        real.startReplaceGroup(key)
        sync()
    }
    fun X() {
        real.startReusableNode()
        sync()
    }
    fun l(factory: c50) = real.createNode(factory)
    fun h0() = real.useNode()
    fun H(): Any? = real.rememberedValue()
    fun e0(value: Any?) = real.updateRememberedValue(value)
    fun i(value: Any?): Boolean = real.changedInstance(value)
    fun g(value: Any?): Boolean = real.changed(value)
    fun m(): bd2 = bd2(real.currentCompositionLocalMap)

    /** consume(local); the minified theme keys give the theme's typography, colours and text style. */
    fun k(key: Any): Any? = when (key) {
        bj3.a -> aj3(real.consume(TypographyLocals.TYPOGRAPHY))
        j00.a -> i00(real.consume(ColorLocals.local))
        xb3.a -> pc3(real.consume(LocalTextStyle))
        else -> @Suppress("UNCHECKED_CAST") real.consume(key as CompositionLocal<Any?>)
    }
}

/** The RowScope of a button's label slot. */
class rp2(scope: RowScope) : RowScope by scope

/** The snackbar host's data. */
class r03(data: SnackbarData) : SnackbarData by data

class aj3(@JvmField val typography: Typography)

object bj3 {
    @JvmField val a: Any = Any()
}

class i00(scheme: ColorScheme) {
    /** The icons' tint: onSurface. */
    @JvmField val q: Long = Color(scheme.onSurface.toArgb()).value.toLong()
}

object j00 {
    @JvmField val a: Any = Any()
}

/** A text style (TextStyleSpec); a() copies one with no field changed. */
class pc3 : TextStyleSpec {
    constructor(textStyle: androidx.compose.ui.text.TextStyle) : super(textStyle)
    constructor(color: Long, fontSize: Long, fontWeight: jw0?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
        mask: Int) : super(color, fontSize, fontWeight?.let { FontWeight(it.weight) }, null, letterSpacing, textAlign, lineHeight, mask)

    companion object {
        @JvmStatic fun a(style: pc3, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, defaults: Int) = pc3(style.textStyle)
    }
}

class jw0(@JvmField val weight: Int)

class g93(value: Int) : TextAlignValue(value)

object xb3 {
    /** The local text style's key (k). */
    @JvmField val a: Any = Any()

    /** Material3 Text (TextComposable.render's weighted form). */
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: jw0?, letterSpacing: Long, textAlign: g93?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: pc3?, composer: o40, changed: Int,
        changed1: Int, defaults: Int) = TextComposable.render(text, modifier, color, fontSize, fontWeight?.let { FontWeight(it.weight) },
        letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer.real, changed, changed1, defaults)
}

object qu1 {
    @JvmStatic fun a0(id: Int, composer: o40): String = SecurityHubUtils3.getStringComposable(id, composer.real)
}

object jg0 {
    @JvmStatic fun n(id: Int, composer: o40): Long = ColorResources.colorResource(id, composer.real)
}

/** The empty Modifier. */
class hv1 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val a = hv1()
    }
}

/** A painter (painterResource). */
class xa2(private val painter: Painter) : Painter() {
    override val intrinsicSize: Size get() = painter.intrinsicSize
    override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
    }
}

object w9 {
    @JvmStatic fun U(id: Int, composer: o40) = xa2(AccountHelper.painterResource(id, composer.real))
}

class kq(vertical: Alignment.Vertical) : Alignment.Vertical by vertical

object vc0 {
    @JvmField val F = kq(Alignment.CenterVertically)
}

object il {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
}

class qp2(policy: MeasurePolicy) : MeasurePolicy by policy

object pp2 {
    /** The Row measure policy. */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: kq, composer: o40, changed: Int): qp2 {
        val policy = qp2(RowLayouts.measurePolicy(arrangement, alignment, composer.real, changed))
        composer.sync()
        return policy
    }
}

class bd2(@JvmField val map: CompositionLocalMap)

class kv1(@JvmField val modifier: Modifier)

object wa1 {
    @JvmStatic fun E(composer: o40, modifier: Modifier) = kv1(ResponseParser.materialize(composer.real, modifier))
}

interface g30 : NodeSetter

object h40 {
    @JvmField val b: c50 = UiNodeSetters.CONSTRUCTOR
    @JvmField val c: NodeSetter = UiNodeSetters.SET_MODIFIER
    @JvmField val d: NodeSetter = UiNodeSetters.SET_LOCALS
    @JvmField val e: NodeSetter = UiNodeSetters.SET_MEASURE_POLICY
    @JvmField val f: g30 = UiNodeSetters.SET_KEY_HASH
}

object ce3 {
    /** Sets a node property, the minified holders unwrapped. */
    @JvmStatic fun f(composer: o40, setter: Function2<*, *, *>, value: Any?) = TipScreenKt.updateRememberedValue(composer.real, setter,
        when (value) {
            is bd2 -> value.map
            is kv1 -> value.modifier
            else -> value
        })
}

object l03 {
    @JvmStatic fun o(keyHash: Int, composer: o40, value: Int, setter: g30) =
        ComposeRecompose.applyKeyHash(keyHash, composer.real, value, setter)
}

object n71 {
    @JvmStatic fun j(composer: o40, modifier: Modifier) = SpacerComposable.place(composer.real, modifier)
}

/** Material3 Snackbar(data) with the container and content colours (c13.b). */
@Composable
fun snackbarCore(data: SnackbarData, containerColor: Long, contentColor: Long) {
    Snackbar(data, containerColor = colorOf(containerColor), contentColor = colorOf(contentColor))
}

/** Packed colours: b black, g gray. */
object b00 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val g: Long = Color.Gray.value.toLong()
}

object oe3 {
    /** Full content alpha. */
    @JvmField val a: Float = 1f

    @JvmStatic fun a(color: Long, composer: o40): Long = color
}

/** A surface of the given colour filling its slot, with its content (ui_2.b). */
@Composable
fun surfaceCore(content: Any?, color: Long) {
    Box(Modifier.fillMaxSize().background(colorOf(color))) { lambdaAs<@Composable () -> Unit>(content)() }
}


