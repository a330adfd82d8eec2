// updateChangedFlags of the real runtime (internal to Kotlin callers outside it) for the restart blocks of ComposeUiHelpers.kt.
package com.motorola.motoaccount;

public final class RestartFlags {
    private RestartFlags() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
