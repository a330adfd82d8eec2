// A font's variation axis settings (FontVariation.Setting items).
package com.motorola.motoaccount;

import androidx.compose.ui.text.font.FontVariation;

import java.util.ArrayList;

public final class VariationSettings {
    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show here.
     */
    public final ArrayList<FontVariation.Setting> settings;

    public VariationSettings(ArrayList<FontVariation.Setting> settings) {
        this.settings = settings;
    }
}
