// Drags the start or end selection handle of a text field, moving that end of the selection.
package com.motorola.motoaccount;

import androidx.compose.foundation.text.HandleState;

public final class HandleDragObserver implements DragObserver {
    private final TextFieldSelectionManager manager;
    private final boolean isStartHandle;
    private float x;
    private float y;

    public HandleDragObserver(TextFieldSelectionManager manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public void onStart(long startPoint) {
        long handle = manager.getHandlePosition(isStartHandle);
        x = Float.intBitsToFloat((int) (handle >> 32));
        // The handle stands at the line's bottom; the drag follows a point just inside that line.
        y = Float.intBitsToFloat((int) handle) - 1f;
        manager.getValue().setHandleMode(SelectionChecks.isCollapsed(manager.getValue().selection) ? HandleState.Cursor : HandleState.Selection);
    }

    @Override
    public void onDrag(long delta) {
        x += Float.intBitsToFloat((int) (delta >> 32));
        y += Float.intBitsToFloat((int) delta);
        int offset = manager.getOffsetForPosition(x, y);
        if (offset >= 0)
            manager.moveHandle(isStartHandle, offset);
    }

    @Override
    public void onStop() {
        manager.getValue().setHandleMode(HandleState.None);
    }

    @Override
    public void onCancel() {
        manager.getValue().setHandleMode(HandleState.None);
    }
}
