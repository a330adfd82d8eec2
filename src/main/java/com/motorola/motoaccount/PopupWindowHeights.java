/*
 * Forwards to PopupWindow.getMaxAvailableHeight to get the largest height a popup can use next to
 * its anchor.
 */
package com.motorola.motoaccount;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHeights {
    public static int maxAvailableHeight(PopupWindow popupWindow, View anchor, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
    }
}
