// Runs a fling's decay on a scroll scope: launch(target, remaining distance, initial velocity, progress, continuation).
package com.motorola.motoaccount;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface DecayLauncher {
    Object launch(ScrollScope target, Float f, Float f2, Function1 progress, Continuation resume);
}
