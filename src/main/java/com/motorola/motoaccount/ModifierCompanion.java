/*
 * Gives Java code a static handle on Modifier.Companion, the empty start of every modifier chain.
 */
package com.motorola.motoaccount;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
