// Text-field selection under a dragged handle: the current selection (a packed TextRange) and handle state.
package com.motorola.motoaccount;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SelectionManager {
    public long selection;
    public HandleState handleMode = HandleState.None;

    public void setHandleMode(HandleState mode) {
        this.handleMode = mode;
    }

    /**
     * Moves one end of the selection of value to offset (clamped to the text). A new selection
     * starts collapsed at offset; otherwise the start handle or the end handle moves.
     */
    public static long update(SelectionManager manager, TextFieldValue value, long offset, boolean isStartOfSelection,
            boolean isStartHandle, SelectionAdjustment adjustment, boolean isTouchBasedSelection) {
        int length = value.getText().length();
        int position = (int) Math.max(0, Math.min(offset, length));
        long current = manager.selection;
        int start = (int) (current >> 32);
        int end = (int) current;
        if (isStartOfSelection) {
            start = position;
            end = position;
        } else if (isStartHandle) {
            start = position;
        } else {
            end = position;
        }
        manager.selection = ((long) start << 32) | (end & 0xffffffffL);
        return manager.selection;
    }
}
