/*
 * Holds one MutableState field, built from Boolean.FALSE each time a holder is created.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;

public final class FlagStateHolder implements UiStateHolder {
    public final MutableState flagState = androidx.compose.runtime.d.i(Boolean.FALSE);
}
