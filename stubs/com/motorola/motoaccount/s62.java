// Stands for androidx.core's OneShotPreDrawListener (minified s62): a(view, runnable) runs the
// runnable once, before the view's next draw.
package com.motorola.motoaccount;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class s62 {
    private s62() {
    }

    public static OneShotPreDrawListener a(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
