/*
 * Receives an asynchronously loaded typeface, adjusts its weight when one was requested, and
 * applies it to the helper's text view if the helper still waits for it. The view is held weakly,
 * so a collected view simply gets nothing.
 */
package com.motorola.motoaccount;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceCallback extends SecurityHubUtils {
    public final TextHelper holder;
    public final int style;
    public final WeakReference textViewRef;
    public final int weight;

    public TypefaceCallback(TextHelper holder, int weight, int i, WeakReference weakReference) {
        this.holder = holder;
        this.weight = weight;
        this.style = i;
        this.textViewRef = weakReference;
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        // A weight of -1 keeps the typeface as loaded; otherwise bit 2 of style chooses italic.
        if (this.weight != -1) {
            typeface = TypefaceUtils.createTypeface(typeface, this.weight, (this.style & 2) != 0);
        }
        TextHelper textHelper = this.holder;
        if (!textHelper.asyncFontPending) {
            return;
        }
        textHelper.fontTypeface = typeface;
        TextView textView = (TextView) this.textViewRef.get();
        if (textView == null) {
            return;
        }
        // An attached view gets the change posted to its message queue; a detached one is updated
        // directly.
        if (textView.isAttachedToWindow()) {
            textView.post(new TypefaceUpdateTask(textView, textHelper.fontStyle, 0, typeface));
        } else {
            textView.setTypeface(typeface, textHelper.fontStyle);
        }
    }

    @Override
    public final void onStatusChanged(int i) {
    }
}
