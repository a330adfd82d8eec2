// A content page: the host activity's scaffold (title, back arrow) around a composable body.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentScreens {
    private ContentScreens() {
    }

    public static void screen(ContentHost host, Modifier modifier, Object content, Composer composer, int changed) {
        PrefsUtils.displayContent(host.activity(), true, null, null, content, composer, 0, 0);
    }
}
