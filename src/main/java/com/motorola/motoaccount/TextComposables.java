// Material3 Text with a real TextStyle, as the Kotlin helpers call it (the default mask counts Text's 17 parameters, as in TextComposable).
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextComposables {
    private TextComposables() {}

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & (1 << 1)) != 0 || modifier == null) modifier = Modifier.Companion;
        if ((defaults & (1 << 2)) != 0) color = ComposeCores.UNSPECIFIED_COLOR;
        if ((defaults & (1 << 3)) != 0) fontSize = ComposeCores.UNSPECIFIED_TEXT_UNIT;
        if ((defaults & (1 << 7)) != 0) letterSpacing = ComposeCores.UNSPECIFIED_TEXT_UNIT;
        if ((defaults & (1 << 10)) != 0) lineHeight = ComposeCores.UNSPECIFIED_TEXT_UNIT;
        if ((defaults & (1 << 11)) != 0) overflow = 1;
        if ((defaults & (1 << 12)) != 0) softWrap = true;
        if ((defaults & (1 << 13)) != 0) maxLines = Integer.MAX_VALUE;
        if ((defaults & (1 << 14)) != 0) minLines = 1;
        if ((defaults & (1 << 16)) != 0) style = null;
        ComposeCores.textCore(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, 0, 0);
    }
}
