// A paragraph whose line geometry is read through its layout (the real Paragraph).
package com.motorola.motoaccount;

import androidx.compose.ui.text.Paragraph;

public final class ParagraphLayoutRef {
    public final Paragraph layout;

    public ParagraphLayoutRef(Paragraph layout) {
        this.layout = layout;
    }
}
