package com.motorola.motoaccount;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * button(...): Material3 TextButton as the decompiled sites call it. The default mask counts the
 * original ten parameters: 0 onClick, 1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation,
 * 6 border, 7 contentPadding, 8 interactionSource, 9 content; R8 dropped three of 5..8.
 */
public final class TextButtons {
    private TextButtons() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
            Object unusedDefaulted, Object content, Composer composer, int changed, int defaults) {
        if ((defaults & (1 << 1)) != 0) modifier = Modifier.Companion;
        if ((defaults & (1 << 2)) != 0) enabled = true;
        if ((defaults & (1 << 4)) != 0) colors = null;
        ComposeCores.textButtonCore(onClick, modifier, enabled, colors, content, composer, 0);
    }
}
