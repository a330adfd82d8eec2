package com.motorola.motoaccount;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** ButtonDefaults for Java: the content padding and buttonColors(container, content) (disabled colours default, mask bits 2 and 3). */
public final class ButtonColorsFactory {
    private ButtonColorsFactory() {}

    public static final PaddingValues CONTENT_PADDING = ButtonDefaults.INSTANCE.getContentPadding();

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return ButtonCores.buttonColorsCore(containerColor, contentColor, composer, 0);
    }
}
