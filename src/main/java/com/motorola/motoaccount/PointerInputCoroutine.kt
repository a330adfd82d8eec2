/*
 * Reads the node's current handler and runs it with the node as its pointer input scope.
 */
package com.motorola.motoaccount

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputCoroutine(val node: PointerInputNode) {
    suspend fun `run`() {
        val handler: PointerInputEventHandler = node.pointerInputEventHandler
        with(handler) { node.invoke() }
    }
}
