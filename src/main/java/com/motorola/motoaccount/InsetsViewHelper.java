// Software keyboard control over a view (shows/hides the IME through the view's window).
package com.motorola.motoaccount;

import android.view.View;

public final class InsetsViewHelper {
    public View view;

    public InsetsViewHelper(View view) {
        this.view = view;
    }
}
