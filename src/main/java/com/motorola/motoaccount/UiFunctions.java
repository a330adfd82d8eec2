// String resources, Dialog and CompositionLocalProvider of the real Compose API for the Kotlin helpers that pass the composer by hand.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Thin forwarders that pass the explicit composer and changed flags on to the Compose API, for
 * helpers that cannot call composables directly.
 */
public final class UiFunctions {
    private UiFunctions() {}

    public static String stringResource(int id, Composer composer) {
        return ComposeResources.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return ComposeResources.formattedStringResource(id, formatArgs, composer);
    }

    /** Dialog(onDismissRequest, properties, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Dialog(Function0 onDismiss, DialogProperties properties, Function2 content, Composer composer, int changed) {
        // Only the bits the mask keeps of the caller's changed flags are passed on. The default
        // mask 0 means that all three arguments are supplied.
        AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer, changed & 0x3fe, 0);
    }

    /** CompositionLocalProvider(value, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ProvideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // The caller's changed flags are masked before they reach CompositionLocalProvider, so
        // only the bits the mask keeps are passed on.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 0x70);
    }
}
