package com.motorola.motoaccount;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/** Save half of a Saver; kind 6 saves the main screen's list position as [index, offset]. */
public final class SaveLambda implements Function2<SaverScope, Object, Object> {
    public final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SaverScope scope, Object value) {
        RememberedState state = (RememberedState) value;
        ArrayList<Integer> saved = new ArrayList<>();
        saved.add(state.listState.getFirstVisibleItemIndex());
        saved.add(state.listState.getFirstVisibleItemScrollOffset());
        return saved;
    }
}
