// The text field's selection manager as the handle code uses it: the selection, the layout state and the handle positions.
package com.motorola.motoaccount;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

public final class TextFieldSelectionManager {
    public final SelectionManager value = new SelectionManager();
    public LayoutStateHolder layoutState;

    public SelectionManager getValue() {
        return value;
    }

    private TextLayoutResult layoutResult() {
        TextLayoutResultProxy proxy = layoutState == null ? null : layoutState.getLayoutResult();
        return proxy == null ? null : proxy.value.result;
    }

    /**
     * Where the start or end handle stands, in the text's coordinates: x at the offset's horizontal
     * position (kept within the text's width), y at the bottom of its line. Packed like an Offset.
     */
    public long getHandlePosition(boolean isStartHandle) {
        TextLayoutResult result = layoutResult();
        if (result == null)
            return 0L;
        long selection = value.selection;
        int offset = isStartHandle ? (int) (selection >> 32) : (int) selection;
        MultiParagraph multiParagraph = result.getMultiParagraph();
        offset = Math.max(0, Math.min(offset, result.getLayoutInput().getText().length()));
        int line = multiParagraph.getLineForOffset(offset);
        float x = Math.max(0f, Math.min(multiParagraph.getHorizontalPosition(offset, true), multiParagraph.getWidth()));
        float y = multiParagraph.getLineBottom(line);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The text offset nearest to (x, y): the line at y, then the closest caret position on it. */
    public int getOffsetForPosition(float x, float y) {
        TextLayoutResult result = layoutResult();
        if (result == null)
            return -1;
        MultiParagraph multiParagraph = result.getMultiParagraph();
        int line = multiParagraph.getLineForVerticalPosition(y);
        int best = multiParagraph.getLineStart(line);
        int end = multiParagraph.getLineEnd(line, false);
        float bestDistance = Float.MAX_VALUE;
        for (int offset = best; offset <= end; offset++) {
            float distance = Math.abs(multiParagraph.getHorizontalPosition(offset, true) - x);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = offset;
            }
        }
        return best;
    }

    /** Moves the start or end of the selection to offset. */
    public void moveHandle(boolean isStartHandle, int offset) {
        long selection = value.selection;
        int start = isStartHandle ? offset : (int) (selection >> 32);
        int end = isStartHandle ? (int) selection : offset;
        value.selection = ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
