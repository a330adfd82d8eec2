// Restart blocks that recompose a composable taking a context and one more argument, chosen by kind (11: SecureLockComposables.trustedItemsSection).
package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Compose runtime calls invoke with its composer to rerun the composable; the Integer argument
 * is ignored.
 */
public final class ContextIndexedLambda implements Function2<Composer, Integer, Unit> {
    public final Context context;
    /**
     * Holds the composable's original change flags, kept so that each rerun starts from the same
     * flags.
     */
    public final int changed;
    public final int kind;
    public final Object argument;

    public ContextIndexedLambda(Context context, int changed, int kind, Object argument) {
        this.context = context;
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 11:
                // ORing in bit 0 marks the call as forced, so the composable does not skip itself
                // on this rerun. The argument is cast to SecureLockViewModel, so any other type
                // throws ClassCastException.
                SecureLockComposables.trustedItemsSection(context, (SecureLockViewModel) argument, composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ContextIndexedLambda kind " + kind);
        }
    }
}
