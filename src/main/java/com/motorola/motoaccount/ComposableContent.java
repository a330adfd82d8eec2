package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * {@code new ComposableContent(key, block, tracked)}: the singleton composable lambda of a setContent
 * body, over the real runtime's composableLambdaInstance.
 */
public final class ComposableContent implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.runtime.internal.ComposableLambda impl;

    public ComposableContent(int key, Object block, boolean tracked) {
        this.impl = ComposableLambdaKt.composableLambdaInstance(key, tracked, LambdaAdapters.adapt(block));
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        impl.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
