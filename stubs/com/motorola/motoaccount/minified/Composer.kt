// The real androidx Composer under the minified member names that TrustedDevicesComposable drives it by: x skipping,
// N skipToGroupEnd, m the local map, X startReusableNode, l createNode, h0 useNode, H/e0 the remembered slot,
// T startReplaceGroup, i changedInstance, p end (node or replace group); O (inserting) and P (compound key hash) are
// fields, refreshed after each call that moves them. The real Composer is sealed: the helpers the lambda passes it to
// take this type and hand on its real composer.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package com.motorola.motoaccount.minified

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

class Composer(@JvmField val real: androidx.compose.runtime.Composer) {
    @JvmField var O: Boolean = real.inserting
    @JvmField var P: Int = real.compoundKeyHash

    private fun sync() {
        O = real.inserting
        P = real.compoundKeyHash
    }

    fun x(): Boolean = real.skipping
    fun N() = real.skipToGroupEnd()
    fun m(): CompositionLocalMap = real.currentCompositionLocalMap
    fun X() {
        real.startReusableNode()
        sync()
    }
    fun l(factory: ComposeApplier) = real.createNode(factory)
    fun h0() = real.useNode()
    fun H(): Any? = real.rememberedValue()
    fun e0(value: Any?) = real.updateRememberedValue(value)
    fun T(key: Int) {
        real.startReplaceGroup(key)
        sync()
    }
    fun i(value: Any?): Boolean = real.changedInstance(value)
    fun p(node: Boolean) {
        if (node) real.endNode() else real.endReplaceGroup()
        sync()
    }
}

/** The layout node's constructor as createNode takes it. */
fun interface ComposeApplier : () -> Any?

/** Modifier.Companion, the empty modifier. */
class Modifiers private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val instance = Modifiers()
    }
}

/** A content lambda that drives the minified composer: hands it the composer it is called with, wrapped. */
class ComposerContent(private val body: (Any?, Any?) -> Any?) : (androidx.compose.runtime.Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        body(Composer(composer), changed)
    }
}
