/*
 * Decorates another TransformationMethod. Text first runs through the wrapped method, if there is
 * one. Then, once TextProcessor reports load state 1, the whole text runs through its process
 * call.
 */
package com.motorola.motoaccount;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class LocalizedTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public LocalizedTransformationMethod(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Layout previews in edit mode get the raw text, skipping both the wrapped method and the
        // processor.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        if (charSequence != null && TextProcessor.getInstance().getLoadState() == 1) {
            TextProcessor processor = TextProcessor.getInstance();
            return processor.process(0, charSequence.length(), 0, charSequence);
        }
        return charSequence;
    }

    /**
     * Focus changes go only to the wrapped method; with no wrapped method this does nothing.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
