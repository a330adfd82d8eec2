package com.motorola.motoaccount;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** Material3 ButtonDefaults; colorsFor(color) = ButtonDefaults.textButtonColors(contentColor = color). */
public final class ButtonStyles {
    private ButtonStyles() {}

    public static final ButtonDefaults defaultConfig = ButtonDefaults.INSTANCE;

    public static ButtonColors colorsFor(long contentColor, Composer composer) {
        return ComposeCores.textButtonColorsCore(contentColor, composer, 0);
    }
}
