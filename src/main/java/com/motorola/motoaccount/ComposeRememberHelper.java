package com.motorola.motoaccount;

import android.view.View;
import android.widget.Toast;

/** Toast helpers. */
public final class ComposeRememberHelper {
    private ComposeRememberHelper() {
    }

    /** Places toast at gravity with the x/y offsets, shows view in it, and returns view. */
    public static View applyLayout(Toast toast, int gravity, int xOffset, int yOffset, View view) {
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setView(view);
        return view;
    }
}
