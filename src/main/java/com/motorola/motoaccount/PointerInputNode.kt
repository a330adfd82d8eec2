package com.motorola.motoaccount

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A pointer-input scope with the handler that PointerInputCoroutine runs in it. */
interface PointerInputNode : PointerInputScope {
    val pointerInputEventHandler: PointerInputEventHandler
}
