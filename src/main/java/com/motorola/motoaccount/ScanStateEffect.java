// LaunchedEffect block of the scan blocks: on a new scan result, a shown result moves the progress to its level.
package com.motorola.motoaccount;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect body that reads the scan result once and writes a progress level; it returns Unit without
 * suspending.
 */
public final class ScanStateEffect implements Function2<Object, Continuation<? super Unit>, Object> {
    public final State resultState;
    public final MutableState noResult;
    public final MutableIntState progress;
    public final Continuation completion;

    public ScanStateEffect(State resultState, MutableState noResult, MutableIntState progress, Continuation completion) {
        this.resultState = resultState;
        this.noResult = noResult;
        this.progress = progress;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The cast expects the state to hold a ScanResult or null.
        ScanResult result = (ScanResult) this.resultState.getValue();
        // noResult wins over any result: TRUE sets progress to -1, and Boolean.TRUE.equals treats
        // a null value as false.
        if (Boolean.TRUE.equals(this.noResult.getValue())) {
            this.progress.setIntValue(-1);
        } else if (result != null && result.status != null && result.status.code != null) {
            this.progress.setIntValue(result.status.code);
        }
        return Unit.INSTANCE;
    }
}
