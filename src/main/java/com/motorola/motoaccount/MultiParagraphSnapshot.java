// A MultiParagraph read as fields: line counts and its paragraphs, computed from its public getters.
package com.motorola.motoaccount;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import java.util.ArrayList;

public final class MultiParagraphSnapshot {
    public final MultiParagraph multiParagraph;
    public final int lineCount;
    /** Lines whose top lies within the laid-out height (at least one when there are lines). */
    public final int visibleLineCount;
    public final ArrayList<ParagraphSnapshot> paragraphInfoList = new ArrayList<>();

    public MultiParagraphSnapshot(MultiParagraph multiParagraph) {
        this.multiParagraph = multiParagraph;
        this.lineCount = multiParagraph.getLineCount();
        int visible = 0;
        // Counts lines from the top while each one starts above the total height; e.g. height 40
        // with line tops 0, 20 and 40 gives 2, because the third starts exactly at the bottom.
        while (visible < lineCount && multiParagraph.getLineTop(visible) < multiParagraph.getHeight())
            visible++;
        // No lines gives 0; otherwise at least 1, so even a first line whose top is not above the
        // height is counted.
        this.visibleLineCount = lineCount == 0 ? 0 : Math.max(1, visible);
        // Copies each paragraph's start and end line indexes and the paragraph itself into a
        // ParagraphSnapshot, in the multi-paragraph's own order.
        for (ParagraphInfo info : multiParagraph.getParagraphInfoList$ui_text())
            paragraphInfoList.add(new ParagraphSnapshot(info.getStartLineIndex(), info.getEndLineIndex(), info.getParagraph()));
    }

    public int getLineForOffset(int offset) {
        return multiParagraph.getLineForOffset(offset);
    }

    public int getLineEnd(int line, boolean visibleEnd) {
        return multiParagraph.getLineEnd(line, visibleEnd);
    }

    public void requireLineIndexInRange(int line) {
        // Valid indexes run from 0 to lineCount - 1, so with no lines every index throws.
        if (line < 0 || line >= lineCount)
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ')');
    }
}
