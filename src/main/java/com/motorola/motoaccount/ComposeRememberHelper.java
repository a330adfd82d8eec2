// Toast helper of the account screens: places a custom toast view and returns it.
package com.motorola.motoaccount;

import android.view.View;
import android.widget.Toast;

public final class ComposeRememberHelper {
    public static View applyLayout(Toast toast, int gravity, int xOffset, int yOffset, View view) {
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setView(view);
        return view;
    }
}
