// A TextLayoutResult read as fields: its input text and its MultiParagraph (public API only).
package com.motorola.motoaccount;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * The input text is read once, in the constructor; result is kept as well for callers that need
 * the full layout.
 */
public final class TextLayoutSnapshot {
    public final TextLayoutResult result;
    public final Input layoutInput;
    public final MultiParagraphSnapshot multiParagraph;

    public TextLayoutSnapshot(TextLayoutResult result) {
        this.result = result;
        // The layout input's text is an AnnotatedString, and its getText gives the plain String,
        // so styles are dropped.
        this.layoutInput = new Input(new InputText(result.getLayoutInput().getText().getText()));
        this.multiParagraph = new MultiParagraphSnapshot(result.getMultiParagraph());
    }

    /**
     * Input and InputText mirror the path layoutInput.text.text, so callers read the text through
     * that nesting.
     */
    public static final class Input {
        public final InputText text;

        Input(InputText text) {
            this.text = text;
        }
    }

    public static final class InputText {
        public final String text;

        InputText(String text) {
            this.text = text;
        }
    }
}
