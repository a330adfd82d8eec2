// Pieces of the secure-lock hub for Java: the page's section header and Modifier.alpha.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class ScreenParts {
    private ScreenParts() {
    }

    public static void sectionHeader(int titleRes, int descriptionRes, Composer composer, int changed, int defaults) {
        PrefsUtils.header(titleRes, descriptionRes, composer, changed, defaults);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
