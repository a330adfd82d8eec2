// composableLambda and collectAsState for the Kotlin helpers; hands on to StateHelpers.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {}

    /**
     * key marks the lambda's group, so a call site must keep passing the same key across
     * recompositions to keep its remembered state.
     */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return StateHelpers.composableLambda(key, block, composer);
    }

    /**
     * The State reflects the flow's latest value while the caller stays composed.
     */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return StateHelpers.collectAsState(flow, composer);
    }
}
