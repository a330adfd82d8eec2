package com.motorola.motoaccount;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;

/** The app's display font as the style code describes it: a weight and its variation settings (no font file of its own). */
public final class FontEntry {
    public final FontWeight weight;
    public final FontVariation.Settings settings;

    public FontEntry(FontWeight weight, FontVariation.Settings settings) {
        this.weight = weight;
        this.settings = settings;
    }
}
