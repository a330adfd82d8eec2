/*
 * Keeps a View's latest window insets in a ViewState while at least one user holds the View. Calls
 * to incrementAccessors and decrementAccessors must be paired and passed the same View. The first
 * increment installs the insets and attach listeners; the last decrement removes them. Each
 * dispatch stores the insets, then lets the View apply them as usual.
 */
package com.motorola.motoaccount;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/** One per View: listens to the View's window insets while some composition uses it. */
public final class ViewStateHolder implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public static final WeakHashMap INSTANCES = new WeakHashMap<>();

    public final ViewState state = new ViewState();
    private int accessors;

    public ViewStateHolder(View view) {
    }

    public void incrementAccessors(View view) {
        if (accessors == 0) {
            view.setOnApplyWindowInsetsListener(this);
            // A detached View is not asked now; onViewAttachedToWindow asks once it attaches.
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(this);
        }
        accessors++;
    }

    public void decrementAccessors(View view) {
        accessors--;
        if (accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
            view.removeOnAttachStateChangeListener(this);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        state.insets.setValue(insets);
        // Returns the View's own handling, so storing the insets does not change what it consumes.
        return view.onApplyWindowInsets(insets);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
