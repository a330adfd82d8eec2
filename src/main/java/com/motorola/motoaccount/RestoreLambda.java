package com.motorola.motoaccount;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Restore half of a Saver; kind 5 rebuilds the main screen state from [index, offset]. */
public final class RestoreLambda implements Function1<Object, Object> {
    public final int kind;
    public final Context context;

    public RestoreLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object saved) {
        List<?> values = (List<?>) saved;
        return new RememberedState(context, (Integer) values.get(0), (Integer) values.get(1));
    }
}
