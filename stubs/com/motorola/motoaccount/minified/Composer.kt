// The trusted devices screen's name for the minified composer: o40 under the name TrustedDevicesComposable casts its
// argument to (Java sees no typealias), with no members of its own.

package com.motorola.motoaccount.minified

import androidx.compose.ui.Modifier
import com.motorola.motoaccount.c50
import com.motorola.motoaccount.o40

class Composer(real: androidx.compose.runtime.Composer) : o40(real)

/** The layout node's constructor as createNode takes it. */
fun interface ComposeApplier : c50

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
