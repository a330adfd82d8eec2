/*
 * Gives Java callers Material3 ButtonDefaults and text-button colours by forwarding to
 * ButtonStyles, so textButtonColors passes the content colour and composer straight to
 * ButtonStyles.colorsFor.
 */
package com.motorola.motoaccount;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** Material3 ButtonDefaults under the name BackButtonContent uses (ButtonStyles). */
public final class Buttons {
    private Buttons() {
    }

    public static final ButtonDefaults DEFAULTS = ButtonStyles.defaultConfig;

    public static ButtonColors textButtonColors(long contentColor, Composer composer) {
        return ButtonStyles.colorsFor(contentColor, composer);
    }
}
