/*
 * Adapts an Animator's lifecycle to the three LifecycleCallbacks hooks, so a view animation
 * reports through the same interface as other work.
 */
package com.motorola.motoaccount;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hands a view animation's start, cancel and end to a LifecycleCallbacks as onPrepare, onExecute and onFinish. */
public final class AnimatorListenerBridge extends AnimatorListenerAdapter {
    public final LifecycleCallbacks listener;
    public final View view;

    public AnimatorListenerBridge(LifecycleCallbacks listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.listener.onPrepare();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The Animator framework still calls onAnimationEnd after a cancel, so a cancelled
        // animation produces onExecute followed by onFinish.
        this.listener.onExecute();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.listener.onFinish();
    }
}
