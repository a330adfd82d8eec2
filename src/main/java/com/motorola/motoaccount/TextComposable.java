package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * render(...): Material3 Text as the decompiled sites call it. R8 dropped four parameters the app
 * never sets, but the default mask still counts the original 17: 0 text, 1 modifier, 2 color,
 * 3 fontSize, 4 fontStyle, 5 fontWeight, 6 fontFamily, 7 letterSpacing, 8 textDecoration,
 * 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout,
 * 16 style. The caller's changed flags describe that layout, so the core gets 0 ("uncertain").
 */
public final class TextComposable {
    private TextComposable() {}

    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1,
            int defaults) {
        if ((defaults & (1 << 1)) != 0) modifier = Modifier.Companion;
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
                maxLines, minLines, style == null ? null : style.getTextStyle(), composer, 0, 0);
    }
}
