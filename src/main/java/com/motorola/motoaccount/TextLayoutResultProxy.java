// Holds the text field's last TextLayoutResult, read through TextLayoutSnapshot.
package com.motorola.motoaccount;

import androidx.compose.ui.text.TextLayoutResult;

public final class TextLayoutResultProxy {
    public final TextLayoutSnapshot value;

    public TextLayoutResultProxy(TextLayoutResult result) {
        this.value = new TextLayoutSnapshot(result);
    }
}
