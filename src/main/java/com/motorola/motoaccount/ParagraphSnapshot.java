// One paragraph of a MultiParagraphSnapshot: its lines [startLineIndex, endLineIndex) and its layout.
package com.motorola.motoaccount;

import androidx.compose.ui.text.Paragraph;

public final class ParagraphSnapshot {
    public final int startLineIndex;
    public final int endLineIndex;
    public final ParagraphLayoutRef paragraph;

    public ParagraphSnapshot(int startLineIndex, int endLineIndex, Paragraph paragraph) {
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.paragraph = new ParagraphLayoutRef(paragraph);
    }
}
