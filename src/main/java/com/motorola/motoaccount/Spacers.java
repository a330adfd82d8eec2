// Spacer(modifier) for the Kotlin helpers; hands on to SpacerComposable.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {}

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerComposable.place(composer, modifier);
    }
}
