// Material3 Text with a real TextStyle, as the Kotlin helpers call it: TextComposable.render (same default mask) with the style wrapped.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextComposables {
    private TextComposables() {}

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextComposable.render(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, null, letterSpacing,
                null, lineHeight, overflow, softWrap, maxLines, minLines, style == null ? null : new TextStyleSpec(style),
                composer, changed, changed1, defaults);
    }
}
