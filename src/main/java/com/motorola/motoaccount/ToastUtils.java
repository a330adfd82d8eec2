// Toast placement of the account screens (ComposeRememberHelper.applyLayout under the name the two-step screen uses).
package com.motorola.motoaccount;

import android.view.View;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static View setGravityAndView(Toast toast, int gravity, int xOffset, int yOffset, View view) {
        return ComposeRememberHelper.applyLayout(toast, gravity, xOffset, yOffset, view);
    }
}
