// rememberSaveableStateHolder() of the real runtime-saveable for the Kotlin helpers that pass the composer by hand.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

public final class SaveableHelpers {
    private SaveableHelpers() {}

    public static SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }
}
