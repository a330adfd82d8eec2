package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** The dialog screens' string lookups: stringResource(id) driven by the given composer. */
public final class DialogHelper {
    private DialogHelper() {}

    public static String loadString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
