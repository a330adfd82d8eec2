package com.motorola.motoaccount;

import android.content.Context;

/** Initializer over a Context; kind 7 creates a fresh main screen state at the top of the list. */
public final class ContextLambda implements NoArgFunction {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new RememberedState(context, 0, 0);
    }
}
