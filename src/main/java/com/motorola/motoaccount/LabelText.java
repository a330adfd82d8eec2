package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Label(text): a one-line Material3 Text in the surrounding text style (the label of a content slot). */
public final class LabelText {
    private LabelText() {}

    public static void Label(String text, Composer composer, int changed) {
        ImageCores.weightedTextCore(text, Modifier.Companion, ComposeCores.UNSPECIFIED_COLOR, ComposeCores.UNSPECIFIED_TEXT_UNIT,
                null, ComposeCores.UNSPECIFIED_TEXT_UNIT, 0, ComposeCores.UNSPECIFIED_TEXT_UNIT, 2, false, 1, 1, null, composer, 0, 0);
    }
}
