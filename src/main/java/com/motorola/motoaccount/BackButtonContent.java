/*
 * Renders a back button as a Compose lambda that receives a Composer and change flags. Both
 * branches build the same padded text button, coloured with the app info button text colour, and
 * pass the stored callback to PermissionDialog.backButton. Kind 0 uses the primary content slot
 * and any other kind the secondary one. When the flags allow it and the composer is skipping, the
 * whole group is skipped.
 */
package com.motorola.motoaccount;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.motorola.securityhub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    /**
     * 0 selects primaryContent; any other value selects secondaryContent.
     */
    public final int kind;
    /**
     * Handed unchanged to PermissionDialog.backButton in both branches.
     */
    public final ActionCallback callback;

    public BackButtonContent(ActionCallback actionCallback, int i) {
        this.kind = i;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallback callback = this.callback;

        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // Composition runs unless the low two change bits equal 2 and the composer is
                // skipping. For example, flags 2 while skipping jump to skipToGroupEnd, and flags
                // 0 always compose.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier padding = androidx.compose.foundation.layout.a.o(ModifierCompanion.INSTANCE, Intrinsics.dimensionResource(R.dimen.onboard_screen_back_button_padding, composer), 0.0f, 0.0f, 0.0f, 14);
                    ButtonDefaults defaults = Buttons.DEFAULTS;
                    ButtonColors textStyle = Buttons.textButtonColors(ColorResources.colorResource(R.color.app_info_button_text_color, composer), composer);
                    ComposableLambda composable = ComposableSingletons.primaryContent;
                    PermissionDialog.backButton(callback, padding, false, null, textStyle, null, composable, composer, 805306368, 492);
                    return unit;
                }
                // Skipping keeps the earlier output without calling any of the composables above.
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier padding = androidx.compose.foundation.layout.a.o(ModifierCompanion.INSTANCE, Intrinsics.dimensionResource(R.dimen.onboard_screen_back_button_padding, composer), 0.0f, 0.0f, 0.0f, 14);
                    ButtonDefaults defaults = Buttons.DEFAULTS;
                    ButtonColors textStyle = Buttons.textButtonColors(ColorResources.colorResource(R.color.app_info_button_text_color, composer), composer);
                    ComposableLambda composable = ComposableSingletons.secondaryContent;
                    PermissionDialog.backButton(callback, padding, false, null, textStyle, null, composable, composer, 805306368, 492);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
