/*
 * Builds the body of a DisposableEffect: for kind 19 it registers the View with its
 * ViewStateHolder when the effect starts and returns a result whose dispose unregisters the same
 * View. This pairs each increment with one decrement, so the holder's listeners stay on only while
 * an effect is active.
 */
package com.motorola.motoaccount;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/** DisposableEffect blocks chosen by kind; kind 19: a View's state holder listens while the effect is active. */
public final class ViewEffectCallback implements UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewEffectCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        // Any other kind throws as the effect starts.
        if (kind != 19) {
            throw new IllegalArgumentException("ViewEffectCallback: no kind " + kind);
        }
        ViewStateHolder holder = (ViewStateHolder) first;
        View view = (View) second;
        holder.incrementAccessors(view);
        return (DisposableEffectResult) () -> holder.decrementAccessors(view);
    }
}
