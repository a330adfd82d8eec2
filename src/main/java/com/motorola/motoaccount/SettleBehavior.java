// Settles a scroll after a fling: animates the remaining distance from the fling velocity (a suspend call).
package com.motorola.motoaccount;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SettleBehavior {
    Object settle(ScrollScope scope, Float distance, Float velocity, Function1 update, Continuation continuation);
}
